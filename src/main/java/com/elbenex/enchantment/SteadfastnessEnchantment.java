/*
 * On half of its hits, heals the attacking player up to a share of maximum health and charges for
 * it in hunger.
 */
package com.elbenex.enchantment;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1657;

public class SteadfastnessEnchantment extends HealthEnchantment {

    @Override
    public int method_8183() {
        return 3;
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
        if (user instanceof class_1657 player) {
            if (player.method_5805() && player.method_6051().method_43056()) {
                // Skips when the food level is 0 or the target is neither a class_1309 nor a
                // class_1508.
                if (!(target instanceof class_1309) && !(target instanceof class_1508) || player.method_7344().method_7586() == 0) return;
                int playerHealth = (int)player.method_6032();
                // Maximum health, cast to int, times level, shifted right by 2: 20 at level 3
                // gives 15. The exhaustion is half the health gained, so going from 9 to 15 adds
                // 3.
                int newPlayerHealth = (int)player.method_6063() * level >> 2;
                if (playerHealth >= newPlayerHealth) return;
                player.method_6033(newPlayerHealth);
                player.method_7322((newPlayerHealth - playerHealth ) >> 1);
            }
        }
    }
}
