/*
 * Mines a whole ore vein when a harvestable ore is broken with a stack carrying this enchantment.
 * initialize reads the depth limit from the config and registers a before-break callback. That
 * callback calls breakBlock, which spreads out from the broken block over blocks with the same
 * registry id, sorts them by distance and breaks them in turn. Drops are pooled per item in a map
 * and experience in a one-element array. The pooled drops, smelted first if the tool also carries
 * SMELTING, are scattered at the original position, the experience is spawned as orbs, and the
 * callback returns false so the normal break does not also run.
 */
package com.elbenex.enchantment;

import com.google.gson.JsonParser;
import com.elbenex.MoreEnchantments;
import com.elbenex.registry.tag.M23_BlockTags;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2431;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3518;
import net.minecraft.class_3532;
import net.minecraft.class_7923;

import org.slf4j.Logger;

public class OreVeinMiningEnchantment extends class_1887 {
    private static final Logger logger = MoreEnchantments.LOGGER;
    private static final Path configFile = MoreEnchantments.CONFIGFILE;
    /**
     * Search depth limit shared by every call. loadConfig overwrites it, capped at 64, and it
     * stays 64 when no config value is read.
     */
    private static int MAX_DEPTH = 64;

    public OreVeinMiningEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Only stacks whose item is a class_1810 accept this enchantment.
        return stack.method_7909() instanceof class_1810;
    }

    /**
     * Reads max_depth from the oreveinmining object of the config JSON. A missing file leaves the
     * limit at 64. Any exception while reading or parsing is logged and also falls back to 64. A
     * larger configured value is clamped to 64.
     */
    private static void loadConfig() {
        try {
            if (Files.exists(configFile)) {
                MAX_DEPTH = Math.min(class_3518.method_15260(class_3518.method_52226(JsonParser
                        .parseString(Files.readString(configFile)).getAsJsonObject(), "oreveinmining").getAsJsonObject(), "max_depth"), 64);
                return;
            }
        }
        catch (Exception e) {
            logger.warn("Error occurred while loading config json {}", configFile.toString(), e);
        }
        MAX_DEPTH = 64;
    }

    /**
     * drop and exp are accumulators owned by the caller: each harvested block adds its drop counts
     * per item and its experience to exp[0], and nothing is spawned here. On the client side of
     * the world it returns at once.
     */
    public static void breakBlock(class_1937 world, class_1657 player, class_2338 originalPos, class_2960 id, Map<class_1792, Integer> drop, float[] exp) {
        if (world.field_9236) return;

        Set<class_2338> posSet = new HashSet<>();
        searchBlocks(world, originalPos, id, posSet);

        List<class_2338> posList = sortBlocks(originalPos, posSet);

        for (class_2338 pos : posList) {
            class_2680 state = world.method_8320(pos);

            // Positions come nearest first, so once the player can no longer harvest the current
            // state the loop stops, and only the farther blocks stay in place.
            if (!player.method_7305(state)) break;

            class_2248 block = state.method_26204();

            // The original block is in the list too, at distance 0, so it is removed here rather
            // than by the normal break. In creative mode blocks are still removed but give no
            // drops, stats, experience, durability loss or hunger.
            if (world.method_8650(pos, false)) {
                block.method_9585(world, pos, state);
                if (!player.method_7337()) {
                    player.method_7342(class_3468.field_15427.method_14956(block), 1);
                    class_1799 itemStack = player.method_6047();
                    if (block instanceof class_2431 eBlock) {
                        exp[0] += eBlock.m23_getExperienceDropped((class_3218) world);
                    }
                    for (class_1799 stack : class_2248.method_9609(state, (class_3218) world, pos, null, player, itemStack)) {
                        if (stack.method_7960()) continue;
                        class_1792 item = stack.method_7909();
                        // Merges counts per item. For example, stacks of 2 and 3 of the same item
                        // give an entry of 5.
                        drop.put(item, stack.method_7947() + (drop.containsKey(item) ? drop.get(item) : 0));
                    }
                    if (itemStack.method_7963()) {
                        itemStack.method_7956(1, player, e -> e.method_20236(class_1268.field_5808));
                    }
                    // Adds one unit of exhaustion per block broken.
                    player.method_7322(1.0f);
                }
            }
        }
    }

    // Breadth-first search over all 26 neighbours, one depth level per pass
    private static void searchBlocks(class_1937 world, class_2338 originalPos,
                                     class_2960 id, Set<class_2338> posSet) {
        // Each pass of the outer loop handles exactly the positions queued by the previous pass.
        // Depth n therefore reaches blocks up to n steps away, counting diagonals, and with
        // MAX_DEPTH 64 the passes cover depths 0 through 64.
        Queue<class_2338> queue = new ArrayDeque<>();
        queue.add(originalPos);
        int currentDepth = 0;

        while (!queue.isEmpty() && currentDepth <= MAX_DEPTH) {
            int size = queue.size();
            for (int i = 0; i < size; ++i) {
                class_2338 pos = queue.poll();
                // Neighbours are queued without checking, so a position can be queued many times.
                // The set check on poll discards repeats, and a position holding a different block
                // id ends that branch.
                if (posSet.contains(pos) || !class_7923.field_41175.method_10221(world.method_8320(pos).method_26204()).equals(id)) continue;
                posSet.add(pos);
                for (int dx = -1; dx <= 1; ++dx) {
                    for (int dy = -1; dy <= 1; ++dy) {
                        for (int dz = -1; dz <= 1; ++dz) {
                            if (dx == 0 && dy == 0 && dz == 0) continue;
                            queue.add(pos.method_10069(dx, dy, dz));
                        }
                    }
                }
            }
            currentDepth++;
        }
    }

    // Nearest blocks first, by Manhattan distance to the mined block
    private static List<class_2338> sortBlocks(class_2338 originalPos, Set<class_2338> posSet) {
        List<class_2338> list = new ArrayList<>(posSet);
        // Distances start at 0 for the original position, and ties keep no particular order.
        list.sort(Comparator.comparingInt(originalPos::method_19455));
        return list;
    }

    /**
     * Splits each pooled count into stacks no larger than the item's maximum. For example, 150
     * with a maximum of 64 spawns 64, 64 and 22, all at the corner coordinates of pos.
     */
    private static void dropItem(class_1937 world, class_2338 pos, Map<class_1792, Integer> drop) {
        for (class_1792 item : drop.keySet()) {
            int count = drop.get(item);
            while (count > 0) {
                int decrement = Math.min(item.method_7882(), count);
                count -= decrement;
                class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(item, decrement));
            }
        }
    }

    /**
     * The whole part of exp[0] always becomes orbs, and the fraction becomes one extra point by
     * chance: 4.3 gives 4, or 5 with probability 0.3.
     */
    private static void dropExperience(class_1937 world, class_2338 pos, float[] exp) {
        if (world instanceof class_3218 serverWorld) {
            int wholeExp = class_3532.method_15375(exp[0]);
            float fraction = class_3532.method_22450(exp[0]);
            class_1303.method_31493(serverWorld, pos.method_46558(), fraction != 0.0f && Math.random() < fraction ? wholeExp + 1 : wholeExp);
        }
    }

    public static void initialize() {
        loadConfig();
        // Returning true lets the normal break go ahead. That happens when the player cannot
        // harvest the block, the block is not in ORES, or the main-hand stack lacks this
        // enchantment.
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (!player.method_7305(state)) return true;

            class_1799 itemStack = player.method_6047();

            if (!state.method_26164(M23_BlockTags.ORES) || class_1890.method_8225(MoreEnchantmentsEnchantments.OREVEINMINING, itemStack) == 0) {
                return true;
            }

            Map<class_1792, Integer> drop = new HashMap<>();
            float[] exp = new float[1];

            breakBlock(world, player, pos, class_7923.field_41175.method_10221(state.method_26204()), drop, exp);

            // With SMELTING on the same stack, the pooled drops are replaced by their smelting
            // results and the recipe experience is added to exp before both are dropped.
            dropItem(world, pos, class_1890.method_8225(MoreEnchantmentsEnchantments.SMELTING, itemStack) == 0
                    ? drop : SmeltingEnchantment.getSmeltingItem(drop, world, exp));
            dropExperience(world, pos, exp);
            // breakBlock has already broken the vein, including the clicked block, so the normal
            // break is cancelled.
            return false;
        });
    }
}
