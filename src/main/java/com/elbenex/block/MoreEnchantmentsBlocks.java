/*
 * Registers the mod's two blocks in the block registry when the class loads. The empty initialize
 * method only forces that loading. Both blocks require the correct tool for drops and share
 * hardness 5 with blast resistance 1200. Only the disenchanting table gives off light.
 */
package com.elbenex.block;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class MoreEnchantmentsBlocks {
    /**
     * Repeats the mod id string; it must equal MoreEnchantments.MOD_ID, or the blocks register
     * under a different namespace.
     */
    private static final String modId = "more_enchantments";
    public static final class_2248 BETTER_ANVIL = register("better_anvil", new BetterAnvilBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16005).method_29292().method_9629(5.0F, 1200.0F).method_9626(class_2498.field_11531).method_50012(class_3619.field_15972)));
    /**
     * The luminance lambda gives light level 7 for every block state.
     */
    public static final class_2248 DISENCHANTING_TABLE = register("disenchanting_table", new DisenchantingTableBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_15984).method_51368(class_2766.field_12653).method_29292().method_9631(state -> 7).method_9629(5.0F, 1200.0F)));


    private static <T extends class_2248>T register(String path, T block){
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_43902(modId, path), block);
    }

    public static void initialize() {}
}
