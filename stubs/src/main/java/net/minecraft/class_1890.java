// Stand-in for Minecraft 1.20.1 EnchantmentHelper: reads and writes a stack's enchantments.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    private static Map<class_1887, Integer> of(class_1799 stack) {
        return stack.method_31574(class_1802.field_8598) ? stack.storedEnchantments : stack.enchantments;
    }

    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        return new LinkedHashMap<>(of(stack));
    }

    // On an enchanted book each entry is added to the stored ones or raises the level there; none is removed
    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        if (stack.method_31574(class_1802.field_8598)) {
            enchantments.forEach((enchantment, level) -> stack.storedEnchantments.merge(enchantment, level, Math::max));
        } else {
            stack.enchantments.clear();
            stack.enchantments.putAll(enchantments);
        }
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.method_7960() ? 0 : stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static float method_8218(class_1799 stack, class_1310 group) {
        float damage = 0.0F;
        for (Map.Entry<class_1887, Integer> entry : stack.enchantments.entrySet()) {
            damage += entry.getKey().method_8196(entry.getValue(), group);
        }
        return damage;
    }

    static class_2499 toNbt(Map<class_1887, Integer> enchantments) {
        class_2499 list = new class_2499();
        enchantments.forEach((enchantment, level) -> {
            class_2487 nbt = new class_2487();
            nbt.method_10582("id", class_7923.field_41176.method_10221(enchantment).toString());
            nbt.method_10569("lvl", level);
            list.add(nbt);
        });
        return list;
    }

    public static Map<class_1887, Integer> method_22445(class_2499 list) {
        Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
        for (class_2487 nbt : list) {
            // Levels are kept as stored, while the game clamps each read level to 0..255.
            class_7923.field_41176.method_17966(class_2960.method_12829(nbt.method_10558("id")))
                    .ifPresent(enchantment -> enchantments.put(enchantment, nbt.method_10550("lvl")));
        }
        return enchantments;
    }
}
