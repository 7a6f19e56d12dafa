/*
 * A sword-only enchantment for the main hand that cannot be combined with any other
 * HealthEnchantment, including its subclasses.
 */
package com.elbenex.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class HealthEnchantment extends class_1887 {
    public HealthEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1829;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Because subclasses inherit this check, LifeStealEnchantment also refuses every
        // HealthEnchantment, including itself.
        return !(other instanceof HealthEnchantment);
    }
}
