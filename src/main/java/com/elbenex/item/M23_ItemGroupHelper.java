/*
 * Builds a book stack holding one enchantment with class_1772.method_7808; when no level is given,
 * the enchantment's method_8183 value is used.
 */
package com.elbenex.item;

import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;

public class M23_ItemGroupHelper {
    public static class_1799 getEnchantedBook(class_1887 enchantment) {
        return getEnchantedBook(enchantment, enchantment.method_8183());
    }

    public static class_1799 getEnchantedBook(class_1887 enchantment, int level) {
        return class_1772.method_7808(new class_1889(enchantment, level));
    }
}
