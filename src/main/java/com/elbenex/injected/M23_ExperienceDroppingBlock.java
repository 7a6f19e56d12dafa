/*
 * Rolls an experience amount from the class_2431 instance's field_27195, using the random that
 * world.method_8409 returns.
 */
package com.elbenex.injected;

import net.minecraft.class_2431;
import net.minecraft.class_3218;

// Injected into class_2431 by ExperienceDroppingBlockMixin
public interface M23_ExperienceDroppingBlock {
    default int m23_getExperienceDropped(class_3218 world) {
        return ((class_2431) (Object) this).field_27195.method_35008(world.method_8409());
    }
}
