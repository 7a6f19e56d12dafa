/*
 * Strips one enchantment, chosen by position, from the stack that method_7972 returns and writes
 * the remaining map back onto it.
 */
package com.elbenex.enchantment;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

public class M23_EnchantmentHelper {
    // A copy of the stack without its index-th enchantment, counted in class_1890.method_8222 order
    public static class_1799 removeEnchantment(class_1799 stack, int index) {
        class_1799 result = stack.method_7972();
        Map<class_1887, Integer> enchantments = class_1890.method_8222(result);
        // Position follows the map's key iteration order; an index below 0 or not below the size
        // throws IndexOutOfBoundsException.
        enchantments.remove(new ArrayList<>(enchantments.keySet()).get(index));
        result.method_7983("StoredEnchantments");
        class_1890.method_8214(enchantments, result);
        return result;
    }
}
