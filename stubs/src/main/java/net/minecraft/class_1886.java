// Stand-in for Minecraft 1.20.1 EnchantmentTarget: the two targets this mod uses.
package net.minecraft;

public enum class_1886 {
    field_9069 { // DIGGER
        @Override public boolean method_8177(class_1792 item) { return item instanceof class_1766; }
    },
    field_9074 { // WEAPON
        @Override public boolean method_8177(class_1792 item) { return item instanceof class_1829; }
    };
    public abstract boolean method_8177(class_1792 item);
}
