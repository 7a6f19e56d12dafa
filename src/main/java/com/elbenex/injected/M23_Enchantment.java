package com.elbenex.injected;

import net.minecraft.class_124;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

// Injected into class_1887 by EnchantmentMixin
public interface M23_Enchantment {
    // The enchantment's name as getName(level) builds it, coloured by the formatting named color, or colorIsCursed for a curse
    default class_2561 m23_getName(int level, String color, String colorIsCursed) {
        class_1887 enchantment = (class_1887) (Object) this;
        class_5250 text = class_2561.method_43471(enchantment.method_8184());
        text.method_27692(class_124.method_533(enchantment.method_8195() ? colorIsCursed : color));
        if (level != 1 || enchantment.method_8183() != 1) {
            text.method_27693(" ").method_10852(class_2561.method_43471("enchantment.level." + level));
        }
        return text;
    }
}
