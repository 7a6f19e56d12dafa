/*
 * An axe enchantment that breaks a connected group of same-type blocks on the server. breakBlock
 * collects the group with a bounded breadth-first search, sorts it nearest first, then breaks each
 * block in turn. It adds drops into the caller's drop map and experience into exp[0], rather than
 * spawning them. The tool takes wear and the player gains exhaustion for each block broken.
 */
package com.elbenex.enchantment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2431;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

public class FellingEnchantment extends class_1887 {
    /**
     * Limits how many search layers are expanded. Depth 0 through 32 are processed, so up to 33
     * layers.
     */
    private static int MAX_DEPTH = 32;

    public FellingEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1743;
    }

    public static void breakBlock(class_1937 world, class_1657 player, class_2338 originalPos, class_2960 id, Map<class_1792, Integer> drop, float[] exp) {
        // Runs only on the server, because the later casts assume a server world.
        if (world.field_9236) 
            return;

        Set<class_2338> posSet = new HashSet<>();
        searchBlocks(world, originalPos, id, posSet);

        List<class_2338> posList = sortBlocks(originalPos, posSet);

        for (class_2338 pos : posList) {
            class_2680 state = world.method_8320(pos);
            // The loop stops at the first block the player cannot harvest, rather than skipping
            // it. Any farther blocks stay in place.
            if (!player.method_7305(state))
				break;
            class_2248 block = state.method_26204();
            // Follow-up effects run only if removal actually succeeded.
            if (world.method_8650(pos, false)) {
                block.method_9585(world, pos, state);
                // Creative players get no stats, experience, drops, tool wear or exhaustion.
                if (!player.method_7337()) {
                    player.method_7342(class_3468.field_15427.method_14956(block), 1);
                    class_1799 itemStack = player.method_6047();
                    if(block instanceof class_2431 eBlock) {
                        exp[0] += eBlock.m23_getExperienceDropped((class_3218)world);
                    }
                    // Drops are computed with no block entity and with the held tool, so
                    // enchantments on the tool affect the loot.
                    for (class_1799 stack : class_2248.method_9609(state, (class_3218) world, pos, null, player, itemStack)) {
                        if (stack.method_7960())
                            continue;
                        class_1792 item = stack.method_7909();
                        // Counts are merged by item. For example, two logs already stored plus one
                        // new log gives 3.
                        drop.put(item, stack.method_7947() + (drop.containsKey(item) ? drop.get(item) : 0));
                    }
                    if (itemStack.method_7963())
                        itemStack.method_7956(1, player, e -> e.method_20236(class_1268.field_5808));
                    player.method_7322(1);
                }
            }
        }
    }

    private static void searchBlocks(class_1937 world, class_2338 originalPos, class_2960 id, Set<class_2338> posSet) {
        Queue<class_2338> queue = new ArrayDeque<>();
        queue.add(originalPos);
        int currentDepth = 0;
        // Search runs layer by layer. size fixes how many queued positions belong to the current
        // depth before it increases.
        while (!queue.isEmpty() && currentDepth <= MAX_DEPTH) {
            int size = queue.size();
            for (int i = 0; i < size; i++) {
                class_2338 pos = queue.poll();

                // Positions can be queued more than once, but posSet filters them out when polled.
                // A block joins only if its registry id equals id.
                if (!posSet.contains(pos) && class_7923.field_41175.method_10221(world.method_8320(pos).method_26204()).equals(id)) {
                    posSet.add(pos);
                    for (int dx = -1; dx <= 1; dx++) {
                        // dy is never negative, so the search spreads sideways and upward,
                        // including diagonals, but never down.
                        for (int dy = 0; dy <= 1; dy++) {
                            for (int dz = -1; dz <= 1; dz++) {
                                if (dx != 0 || dy != 0 || dz != 0) {
                                    queue.add(pos.method_10069(dx, dy, dz));
                                }
                            }
                        }
                    }
                }
            }
            currentDepth++;
        }
    }

    private static List<class_2338> sortBlocks(class_2338 originalPos, Set<class_2338> posSet) {
        List<class_2338> list = new ArrayList<>(posSet);
        // Blocks are sorted by Manhattan distance from the origin, so the nearest blocks break
        // first. For example, (1,0,0) has distance 1 and comes before (1,1,1) with distance 3.
        list.sort(Comparator.comparingInt(originalPos::method_19455));
        return list;
    }
}
