/*
 * Empty mixin adding M23_ExperienceDroppingBlock's default method to class_2431, where its cast of
 * this holds.
 */
package com.elbenex.mixin;

import com.elbenex.injected.M23_ExperienceDroppingBlock;

import net.minecraft.class_2431;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2431.class)
public abstract class ExperienceDroppingBlockMixin implements M23_ExperienceDroppingBlock {
}
