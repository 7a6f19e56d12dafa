/*
 * Server-side hooks that take over block breaking when the held stack carries a mining
 * enchantment, and that add drops when a player kills an entity. For a break, one handler is
 * chosen by block tag and enchantment. It fills a per-event drop map and a one-element experience
 * array. The map can then be swapped through SmeltingEnchantment.getSmeltingItem, and dropItem and
 * dropExperience spawn the result at the broken position. Each path that spawns drops returns
 * false, which cancels the normal break, so the default drops do not also appear.
 */
package com.elbenex.event;

import com.elbenex.enchantment.ButcherEnchantment;
import com.elbenex.enchantment.FellingEnchantment;
import com.elbenex.enchantment.MoreEnchantmentsEnchantments;
import com.elbenex.enchantment.OMTExcavationEnchantment;
import com.elbenex.enchantment.OreVeinMiningEnchantment;
import com.elbenex.enchantment.SmeltingEnchantment;
import com.elbenex.enchantment.TMTExcavationEnchantment;
import com.elbenex.registry.tag.M23_BlockTags;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1264;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_7923;

public class MoreEnchantmentsEvents {
    /**
     * Each map entry is spawned at pos as one or more stacks capped by method_7882. For example,
     * 100 of an item whose method_7882 is 64 drops as 64 and then 36. A count of zero or less
     * spawns nothing.
     */
    private static void dropItem(class_1937 world, class_2338 pos, Map<class_1792, Integer> drop){
        for(class_1792 item : drop.keySet()){
            int count = drop.get(item);
            // Split into stacks no larger than the item's max stack size
            while(count > 0){
                int decrement = Math.min(item.method_7882(), count);
                count -= decrement;
                class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(item, decrement));
            }
        }
    }

    /**
     * exp[0] may be fractional: method_15375 gives the whole part, and the fractional part from
     * method_22450 adds one extra point with that probability. For example, 2.3 yields 2, or 3
     * about 30% of the time.
     */
    private static void dropExperience(class_1937 world, class_2338 pos, float[] exp){
        // Experience is spawned only when world is a class_3218; otherwise the collected amount is
        // discarded.
        if (world instanceof class_3218 serverWorld) {
            int baseExp = class_3532.method_15375(exp[0]);
            float fraction = class_3532.method_22450(exp[0]);
            if(fraction != 0 && Math.random() < fraction){
                baseExp++;
            }
            class_1303.method_31493(serverWorld, pos.method_46558(), baseExp);
        }
    }

    public static void initialize() {
        // Returning true lets the normal break proceed, while false cancels it after this listener
        // has spawned its own drops and experience.
        PlayerBlockBreakEvents.BEFORE.register(((world, player, pos, state, blockEntity) -> {
            // States rejected by method_7305 get the plain break with no enchantment handling.
            if (!player.method_7305(state)) {
                return true;
            }
            class_1799 itemStack = player.method_6047();
            // A fresh map and array per event keep breaks independent; the chosen breakBlock fills
            // them and the drop helpers consume them.
            Map<class_1792, Integer> drop = new HashMap<>();
            float[] exp = new float[1];

            if(state.method_26164(M23_BlockTags.LOGS)) {
                if (class_1890.method_8225(MoreEnchantmentsEnchantments.FELLING, itemStack) != 0) {
                    // FELLING, like OREVEINMINING below, also receives the broken block's registry
                    // id taken from class_7923.field_41175.
                    FellingEnchantment.breakBlock(world, player, pos, class_7923.field_41175.method_10221(state.method_26204()), drop, exp);
                    // When SMELTING is also present, the drops are replaced with the result of
                    // getSmeltingItem, which receives exp before dropExperience reads it.
                    dropItem(world, pos, class_1890.method_8225(MoreEnchantmentsEnchantments.SMELTING, itemStack) == 0 ? drop : SmeltingEnchantment.getSmeltingItem(drop, world, exp));
                    dropExperience(world, pos, exp);
                    return false;
                }
            }

            else if(state.method_26164(M23_BlockTags.STONES)) {
                // OMTEXCAVATION is checked before TMTEXCAVATION, so a stack with both uses the OMT
                // handler, which matches the outline drawn on the client.
                if (class_1890.method_8225(MoreEnchantmentsEnchantments.OMTEXCAVATION, itemStack) != 0) {
                    OMTExcavationEnchantment.breakBlock(world, player, pos, drop, exp);
                    dropItem(world, pos, class_1890.method_8225(MoreEnchantmentsEnchantments.SMELTING, itemStack) == 0 ? drop : SmeltingEnchantment.getSmeltingItem(drop, world, exp));
                    dropExperience(world, pos, exp);
                    return false;
                }
                else if(class_1890.method_8225(MoreEnchantmentsEnchantments.TMTEXCAVATION, itemStack) != 0) {
                    TMTExcavationEnchantment.breakBlock(world, player, pos, drop, exp);
                    dropItem(world, pos, class_1890.method_8225(MoreEnchantmentsEnchantments.SMELTING, itemStack) == 0 ? drop : SmeltingEnchantment.getSmeltingItem(drop, world, exp));
                    dropExperience(world, pos, exp);
                    return false;
                }
            }

            else if(state.method_26164(M23_BlockTags.ORES)){
                if(class_1890.method_8225(MoreEnchantmentsEnchantments.OREVEINMINING, itemStack) != 0){
                    OreVeinMiningEnchantment.breakBlock(world, player, pos, class_7923.field_41175.method_10221(state.method_26204()), drop, exp);
                    dropItem(world, pos, class_1890.method_8225(MoreEnchantmentsEnchantments.SMELTING, itemStack) == 0 ? drop : SmeltingEnchantment.getSmeltingItem(drop, world, exp));
                    dropExperience(world, pos, exp);
                    return false;
                }
            }

            // This is reached for untagged blocks and for tagged blocks lacking their matching
            // enchantment; SMELTING on its own then takes over through its own breakBlock.
            if(class_1890.method_8225(MoreEnchantmentsEnchantments.SMELTING, itemStack) != 0){
                SmeltingEnchantment.breakBlock(world, player, pos, drop, exp);
                dropItem(world, pos, SmeltingEnchantment.getSmeltingItem(drop, world, exp));
                dropExperience(world, pos, exp);
                return false;
            }

            // With no applicable enchantment, the normal break runs.
            return true;
        }));

        ServerLivingEntityEvents.AFTER_DEATH.register(((entity, damageSource) -> {
            // Extra drops happen only when the attacker given by method_5529 is a player whose
            // method_6047 stack has a non-zero BUTCHER level.
            class_1297 attacker = damageSource.method_5529();
            if(attacker instanceof class_1657 player){
                if(class_1890.method_8225(MoreEnchantmentsEnchantments.BUTCHER, player.method_6047()) != 0){
                    ButcherEnchantment.dropItem(entity, player);
                }
            }
        }));
    }
}
