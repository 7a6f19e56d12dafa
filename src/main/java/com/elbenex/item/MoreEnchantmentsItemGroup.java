/*
 * Builds one item group with FabricItemGroup.builder() and registers it in class_7923.field_44687
 * under the identifier made from modId and "main", all while the class initializes. The icon
 * supplier and the entry lambda are run later, when the game asks for them, so the item fields
 * they read are looked up at that point rather than at class load.
 */
package com.elbenex.item;

import com.elbenex.enchantment.MoreEnchantmentsEnchantments;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MoreEnchantmentsItemGroup {
    private static final String modId = "more_enchantments";

    public static final class_1761 MOREENCHANTMENTSITEMGROUP = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960(modId, "main"),
            FabricItemGroup.builder().method_47320(()->new class_1799(MoreEnchantmentsItems.DISENCHANTING_TABLE))
            .method_47321(class_2561.method_43471(new class_2960(modId, "main").method_42093("itemGroup")))
            .method_47317((context, entries) -> {
                // Entries are shown in the order they are added: the two table and anvil items
                // first, then nine enchanted books built by M23_ItemGroupHelper.
                entries.method_45421(MoreEnchantmentsItems.BETTER_ANVIL);
                entries.method_45421(MoreEnchantmentsItems.DISENCHANTING_TABLE);

                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.BUTCHER));
                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.LIFESTEAL));
                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.STEADFASTNESS));

                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.SYNERGYSTRIKE));
                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.FELLING));
                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.OREVEINMINING));

                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.OMTEXCAVATION));
                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.TMTEXCAVATION));

                entries.method_45420(M23_ItemGroupHelper.getEnchantedBook(MoreEnchantmentsEnchantments.SMELTING));
            }).method_47324()
    );

    /**
     * Calling this makes the class initialize, which runs the registration above; it does nothing
     * else.
     */
    public static void initialize() {
    }
}
