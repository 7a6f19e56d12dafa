// Stand-in for Minecraft 1.20.1 Enchantment: the base rules an enchantment starts from.
package net.minecraft;

import com.elbenex.injected.M23_Enchantment;

public abstract class class_1887 implements M23_Enchantment {
    private final class_1888 rarity;
    public final class_1886 field_9083;

    /**
     * slotTypes is dropped here, while the game's Enchantment keeps the slots to find the stacks a
     * user has equipped.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.rarity = rarity;
        this.field_9083 = target;
    }

    public class_1888 method_8186() { return rarity; }
    public int method_8183() { return 1; }
    public boolean method_8180(class_1887 other) { return this != other; }
    public final boolean method_8188(class_1887 other) { return this.method_8180(other) && other.method_8180(this); }
    public boolean method_8192(class_1799 stack) { return field_9083.method_8177(stack.method_7909()); }
    public boolean method_8193() { return false; }
    public boolean method_8195() { return false; }
    public float method_8196(int level, class_1310 group) { return 0.0F; }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public String method_8184() { return class_7923.field_41176.method_10221(this).method_42093("enchantment"); }

    public enum class_1888 {
        field_9087(10), // COMMON
        field_9090(5),  // UNCOMMON
        field_9088(2),  // RARE
        field_9091(1);  // VERY_RARE

        private final int weight;

        class_1888(int weight) {
            this.weight = weight;
        }

        public int method_8197() { return weight; }
    }
}
