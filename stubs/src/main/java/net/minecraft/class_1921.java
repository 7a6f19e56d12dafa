// Stand-in for Minecraft 1.20.1 RenderLayer: only what this mod uses (LINES, opened by the access widener).
package net.minecraft;

public class class_1921 {
    public static final class_1921 field_21695 = new class_1921("lines");
    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    @Override public String toString() { return name; }
}
