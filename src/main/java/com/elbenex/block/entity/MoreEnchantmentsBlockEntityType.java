/*
 * Registers the disenchanting-table block entity type in the game's block entity registry under
 * the "more_enchantments" namespace. Registration happens in a static initializer, so it runs when
 * the class is first loaded.
 */
package com.elbenex.block.entity;

import com.elbenex.block.MoreEnchantmentsBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MoreEnchantmentsBlockEntityType {
    private static final String modId = "more_enchantments";
    /**
     * Binds the type to the disenchanting-table block, and uses the entity constructor as the
     * factory.
     */
    public static final class_2591<DisenchantingTableBlockEntity> DISENCHANTING_TABLE = register("disenchanting_table", FabricBlockEntityTypeBuilder.create(DisenchantingTableBlockEntity::new, MoreEnchantmentsBlocks.DISENCHANTING_TABLE).build());

    private static <T extends class_2591<?>> T register(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_43902(modId, path), blockEntityType);
    }

    /**
     * The body is empty on purpose: calling it only forces class loading, which runs the static
     * registration above.
     */
    public static void initialize() {
    }
}
