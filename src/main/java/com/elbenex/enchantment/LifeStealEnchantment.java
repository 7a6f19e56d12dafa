/*
 * Heals a player by a share of the damage the target last took, and is inherited as a sword-only
 * enchantment from HealthEnchantment.
 */
package com.elbenex.enchantment;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1657;

public class LifeStealEnchantment extends HealthEnchantment {
    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public void method_8189(class_1309 user, class_1297 target, int level) {
        // Only a living player attacker gets healing.
        if(!(user instanceof class_1657 player) || !player.method_5805())
            return;
        class_1309 livingTarget;
        if(target instanceof class_1309 livingEntity) {
            livingTarget = livingEntity;
        } else if(target instanceof class_1508 part) {
            // A hit on a multipart body piece is mapped to the entity that owns it, so that
            // entity's last damage is used.
            livingTarget = part.field_7007;
        } else {
            return;
        }
        // Skipped when the player is at full health or has zero food level.
        if (player.method_6032() >= player.method_6063() || player.method_7344().method_7586() == 0) {
            return;
        }
        // Heal is the last damage times level over ten, with exhaustion at half the heal. For
        // example, 10 damage at level 3 heals 3 and adds 1.5 exhaustion.
        float heal = livingTarget.m23_getLastDamageTaken() * level / 10;
        player.method_6025(heal);
        player.method_7322(heal / 2);
    }
}
