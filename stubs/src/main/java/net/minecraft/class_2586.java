// Stand-in for Minecraft 1.20.1 BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    /**
     * state is not kept, while the game stores it as the block entity's cached state.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    public class_1937 method_10997() { return field_11863; }
    public void method_31662(class_1937 world) { this.field_11863 = world; }
    public class_2338 method_11016() { return field_11867; }
    public class_2591<?> method_11017() { return type; }

    public void method_11014(class_2487 nbt) {
    }

    public void method_11007(class_2487 nbt) {
    }

    public class_2487 method_16887() { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }

    // The stand-in has no chunks to mark for saving.
    public void method_5431() {
    }
}
