/*
 * Empty mixin that adds M23_Enchantment's default method to class_1887.
 */
package com.elbenex.mixin;

import com.elbenex.injected.M23_Enchantment;

import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1887.class)
public abstract class EnchantmentMixin implements M23_Enchantment {
}
