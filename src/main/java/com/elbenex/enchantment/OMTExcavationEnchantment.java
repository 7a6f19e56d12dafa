/*
 * A pickaxe excavation variant that breaks the hit block plus the block directly below it, or
 * above it when the config flag UP is set. loadConfig reads UP once through initialize, and
 * breakBlock reads it on every call. Like FellingEnchantment, drops go into the caller's map and
 * experience into exp[0], but here no exhaustion is added.
 */
package com.elbenex.enchantment;

import com.google.gson.JsonParser;
import com.elbenex.MoreEnchantments;
import com.elbenex.registry.tag.M23_BlockTags;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2431;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3518;

import org.slf4j.Logger;

public class OMTExcavationEnchantment extends ExcavationEnchantment {
    private static final Logger logger = MoreEnchantments.LOGGER;
    private static final Path configFile = MoreEnchantments.CONFIGFILE;
    /**
     * This is shared mutable state. It stays false until initialize runs, and also afterwards
     * whenever the config cannot be read.
     */
    public static boolean UP = false;

    private static void loadConfig() {
        try {
            if (Files.exists(configFile)) {
                // Expects {"omtexcavation":{"up":true}}. A missing object, a missing key or a
                // wrong type throws, and the flag then falls back to false.
                UP = class_3518.method_15270(
                        class_3518.method_52226(
                                JsonParser.parseString(Files.readString(configFile)).getAsJsonObject(),
                                "omtexcavation"
                        ).getAsJsonObject(),
                        "up"
                );
                // The early return keeps a successfully read value from being reset to false
                // below.
                return;
            }
        } catch (Exception e) {
            logger.warn("Error occurred while loading config json {}", configFile.toString(), e);
        }
        UP = false;
    }

    public static void breakBlock(class_1937 world, class_1657 player, class_2338 pos, Map<class_1792, Integer> drop, float[] exp) {
        if (world.field_9236)
            return;
        // The same handling applies to both positions, and the original block is one of them.
        for (class_2338 blockPos : Arrays.asList(pos, pos.method_10069(0, UP ? 1 : -1, 0))) {
            class_2680 state = world.method_8320(blockPos);
            // Blocks outside the STONES tag, or ones the player cannot harvest, are skipped, and
            // the loop goes on to the next position instead of stopping.
            if (state.method_26164(M23_BlockTags.STONES) && player.method_7305(state)) {
                class_2248 block = state.method_26204();
                if (world.method_8650(blockPos, false)) {
                    block.method_9585(world, blockPos, state);
                    if (!player.method_7337()) {
                        player.method_7342(class_3468.field_15427.method_14956(block), 1);
                        class_1799 itemStack = player.method_6047();
                        if(block instanceof class_2431 eBlock) {
                            exp[0] += eBlock.m23_getExperienceDropped((class_3218)world);
                        }
                        // Drops use the held tool and no block entity, and counts are summed by
                        // item into the caller's map.
                        for (class_1799 stack : class_2248.method_9609(state, (class_3218) world, blockPos, null, player, itemStack)) {
                            if (stack.method_7960())
                                continue;
                            class_1792 item = stack.method_7909();
                            drop.put(item, stack.method_7947() + (drop.containsKey(item) ? drop.get(item) : 0));
                        }
                        // Each block broken costs the tool one point of wear. The callback sends
                        // the main-hand break status.
                        if (itemStack.method_7963())
                            itemStack.method_7956(1, player, e -> e.method_20236(class_1268.field_5808));
                    }
                }
            }
        }
    }

    public static void initialize() {
        // Rereads the config each time it is called, so calling it again reloads UP.
        loadConfig();
    }
}
