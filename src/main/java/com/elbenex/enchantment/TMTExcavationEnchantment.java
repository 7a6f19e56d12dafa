/*
 * Breaks a vertical 3x3 face of stone-tagged blocks centred on the mined block. It pools drops and
 * experience into caller-supplied accumulators, as the other break helpers in this package do. The
 * plane runs across the player's horizontal facing, and each of the nine positions is broken
 * independently.
 */
package com.elbenex.enchantment;

import com.elbenex.registry.tag.M23_BlockTags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2431;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3468;

public class TMTExcavationEnchantment extends ExcavationEnchantment {

    // Breaks a 3x3 plane facing the player's horizontal direction
    public static void breakBlock(class_1937 world, class_1657 player, class_2338 pos, Map<class_1792, Integer> drop, float[] exp) {
        if (world.field_9236) return;

        class_2350 direction = player.method_5735();
        List<class_2338> positions = new ArrayList<>(Arrays.asList(pos, pos.method_10084(), pos.method_10074()));
        // Facing east or west, the side neighbours are north and south; any other facing uses east
        // and west, so the plane is always perpendicular to the view direction. With the centre
        // column, the list holds nine positions, pos itself included.
        positions.addAll((direction == class_2350.field_11034 || direction == class_2350.field_11039) ?
                Arrays.asList(pos.method_10095(), pos.method_10072(),
                pos.method_10095().method_10084(), pos.method_10072().method_10084(), pos.method_10095().method_10074(), pos.method_10072().method_10074()) :
                Arrays.asList(pos.method_10078(), pos.method_10067(),
                        pos.method_10078().method_10084(), pos.method_10067().method_10084(), pos.method_10078().method_10074(), pos.method_10067().method_10074()));
        for (class_2338 blockPos : positions) {
            class_2680 state = world.method_8320(blockPos);
            class_2248 block = state.method_26204();

            // Unlike in the vein miner, a position that fails any of these checks is skipped and
            // the rest are still tried.
            if (state.method_26164(M23_BlockTags.STONES) && player.method_7305(state) && world.method_8650(blockPos, false)) {
                block.method_9585(world, blockPos, state);
                // Creative players remove the blocks without drops, stats, experience or
                // durability loss, and no exhaustion is added in either case.
                if (!player.method_7337()) {
                    player.method_7342(class_3468.field_15427.method_14956(block), 1);
                    class_1799 itemStack = player.method_6047();
                    if (block instanceof class_2431 eBlock) {
                        exp[0] += eBlock.m23_getExperienceDropped((class_3218) world);
                    }
                    for (class_1799 stack : class_2248.method_9609(state, (class_3218) world, blockPos, null, player, itemStack)) {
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
    }

}
