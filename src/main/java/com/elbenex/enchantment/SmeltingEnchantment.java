/*
 * Provides two helpers that work on caller-owned accumulators. breakBlock breaks a single block
 * and pools its drops and experience. getSmeltingItem rewrites a pooled drop map into furnace
 * results. OreVeinMiningEnchantment calls getSmeltingItem on its pooled drops. breakBlock follows
 * the same steps as the vein miner for one block but adds no exhaustion.
 */
package com.elbenex.enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2431;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3861;
import net.minecraft.class_3956;

public class SmeltingEnchantment extends class_1887 {

    public SmeltingEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    public static void breakBlock(class_1937 world, class_1657 player, class_2338 pos,
                                  Map<class_1792, Integer> drop, float[] exp) {
        // Returns on the client side. Drops are only collected, never spawned, so the caller must
        // pass drop and exp on.
        if (world.field_9236) return;

        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        if (world.method_8650(pos, false)) {
            block.method_9585(world, pos, state);
            // In creative mode the block is removed without drops, stats, experience or durability
            // loss.
            if (!player.method_7337()) {
                player.method_7342(class_3468.field_15427.method_14956(block), 1);
                class_1799 itemStack = player.method_6047();
                if (block instanceof class_2431 eBlock) {
                    exp[0] += eBlock.m23_getExperienceDropped((class_3218) world);
                }
                for (class_1799 stack : class_2248.method_9609(state, (class_3218) world, pos, null, player, itemStack)) {
                    if (stack.method_7960()) continue;
                    class_1792 item = stack.method_7909();
                    drop.put(item, stack.method_7947() + (drop.containsKey(item) ? drop.get(item) : 0));
                }
                if (itemStack.method_7963()) {
                    itemStack.method_7956(1, player, e -> e.method_20236(class_1268.field_5808));
                }
            }
        }
    }

    // Replaces each item by its smelting result, adding the recipe experience per item
    public static Map<class_1792, Integer> getSmeltingItem(Map<class_1792, Integer> drop, class_1937 world, float[] exp) {
        Map<class_1792, Integer> newItems = new HashMap<>();
        for (class_1792 item : drop.keySet()) {
            // Each item is matched alone, as a one-item inventory, against smelting recipes. Items
            // with no recipe pass through unchanged.
            Optional<class_3861> match = world.method_8433().method_8132(
                    class_3956.field_17546, new class_1277(new class_1799(item)), world);
            Integer count = drop.get(item);
            if (match.isPresent()) {
                // The result keeps the input count; the recipe output's own count is not
                // consulted.
                newItems.merge(match.get().method_8110(null).method_7972().method_7909(), count, Integer::sum);
                // Recipe experience counts per item, so 5 items at 0.7 add 3.5.
                exp[0] += match.get().method_8171() * count;
            } else {
                newItems.merge(item, count, Integer::sum);
            }
        }
        return newItems;
    }
}
