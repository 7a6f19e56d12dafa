/*
 * Registers two items, each wrapping a block from MoreEnchantmentsBlocks with default
 * FabricItemSettings, in class_7923.field_41178 as static fields set while the class initializes.
 */
package com.elbenex.item;

import com.elbenex.block.MoreEnchantmentsBlocks;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MoreEnchantmentsItems {

    private static final String modId = "more_enchantments";

    public static final class_1792 BETTER_ANVIL = register("better_anvil", new class_1747(MoreEnchantmentsBlocks.BETTER_ANVIL, new FabricItemSettings()));
    public static final class_1792 DISENCHANTING_TABLE = register("disenchanting_table", new class_1747(MoreEnchantmentsBlocks.DISENCHANTING_TABLE, new FabricItemSettings()));

    // 注册物品的方法
    private static <T extends class_1792> T register(String id, T item) {
        // Returns the registered value typed as T, so callers keep the concrete item type; every
        // id uses the modId namespace.
        return class_2378.method_10230(class_7923.field_41178, new class_2960(modId, id), item);
    }

    /**
     * Only triggers class initialization, so both fields above get registered.
     */
    public static void initialize() {
    }
}
