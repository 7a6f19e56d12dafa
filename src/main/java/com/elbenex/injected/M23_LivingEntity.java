package com.elbenex.injected;

import net.minecraft.class_1309;

// Injected into class_1309 by LivingEntityMixin
public interface M23_LivingEntity {
    default float m23_getLastDamageTaken() {
        return ((class_1309) (Object) this).field_6253;
    }
}
