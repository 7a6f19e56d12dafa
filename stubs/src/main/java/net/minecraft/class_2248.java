// Stand-in for Minecraft 1.20.1 Block: a block with one state that drops its own item.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    public static final int field_31036 = 3;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public final class_2680 method_9564() { return defaultState; }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
    }

    /**
     * World, tool and entity are ignored and no loot table is read, while the game rolls the
     * block's loot table for its drops.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        return List.of(new class_1799(state.method_26204()));
    }

    @Override public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }
    public String method_9539() { return class_7923.field_41175.method_10221(this).method_42093("block"); }
}
