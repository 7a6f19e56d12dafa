// Stand-in for Minecraft 1.20.1 Formatting: the sixteen colours, by name.
package net.minecraft;

import java.util.Locale;

public enum class_124 {
    field_1074(0x000000), // BLACK
    field_1058(0x0000AA), // DARK_BLUE
    field_1077(0x00AA00), // DARK_GREEN
    field_1062(0x00AAAA), // DARK_AQUA
    field_1079(0xAA0000), // DARK_RED
    field_1064(0xAA00AA), // DARK_PURPLE
    field_1065(0xFFAA00), // GOLD
    field_1080(0xAAAAAA), // GRAY
    field_1063(0x555555), // DARK_GRAY
    field_1078(0x5555FF), // BLUE
    field_1060(0x55FF55), // GREEN
    field_1075(0x55FFFF), // AQUA
    field_1061(0xFF5555), // RED
    field_1076(0xFF55FF), // LIGHT_PURPLE
    field_1054(0xFFFF55), // YELLOW
    field_1068(0xFFFFFF); // WHITE

    private static final String[] NAMES = {"black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold",
            "gray", "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white"};
    private final int color;

    class_124(int color) {
        this.color = color;
    }

    public Integer method_532() { return color; }

    public static class_124 method_533(String name) {
        int i = name == null ? -1 : java.util.Arrays.asList(NAMES).indexOf(name.toLowerCase(Locale.ROOT));
        return i < 0 ? null : values()[i];
    }
}
