// Stand-in for Minecraft 1.20.1 EnchantedBookItem.
package net.minecraft;

public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Reads a map field; Minecraft reads StoredEnchantments NBT.
     */
    public static class_2499 method_7806(class_1799 stack) {
        return class_1890.toNbt(stack.storedEnchantments);
    }

    public static class_1799 method_7808(class_1889 entry) {
        class_1799 stack = new class_1799(class_1802.field_8598);
        stack.storedEnchantments.put(entry.field_9093, entry.field_9094);
        return stack;
    }
}
