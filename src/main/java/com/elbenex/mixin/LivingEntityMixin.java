/*
 * Empty mixin that adds M23_LivingEntity's default method to class_1309.
 */
package com.elbenex.mixin;

import com.elbenex.injected.M23_LivingEntity;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements M23_LivingEntity {
}
