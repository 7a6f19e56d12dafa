/*
 * Registers every enchantment of the mod under "more_enchantments:<path>" in the enchantment
 * registry, in field order, when this class loads. initialize then loads runtime config for the
 * two enchantments that need it. Call it after registration so class loading happens first.
 */
package com.elbenex.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class MoreEnchantmentsEnchantments {
    private static final String modId = "more_enchantments";

    public static final class_1887 BUTCHER = register("butcher", new ButcherEnchantment());
    public static final class_1887 LIFESTEAL = register("lifesteal",
            new LifeStealEnchantment());
    public static final class_1887 STEADFASTNESS = register("steadfastness",
            new SteadfastnessEnchantment());
    public static final class_1887 SYNERGYSTRIKE = register("synergystrike",
            new SynergyStrikeEnchantment());
    public static final class_1887 FELLING = register("felling",
            new FellingEnchantment());

    public static final class_1887 OMTEXCAVATION = register("omtexcavation", new OMTExcavationEnchantment());
    public static final class_1887 OREVEINMINING = register("oreveinmining", new OreVeinMiningEnchantment());
    public static final class_1887 TMTEXCAVATION = register("tmtexcavation", new TMTExcavationEnchantment());

    public static final class_1887 SMELTING = register("smelting", new SmeltingEnchantment());

    /**
     * Returns the same instance it registered, so each field keeps the exact object held by the
     * registry.
     */
    private static <T extends class_1887> T register(String path, T enchantment) {
        return class_2378.method_10230(class_7923.field_41176, class_2960.method_43902(modId, path), enchantment);
    }

    public static void initialize() {
        OMTExcavationEnchantment.initialize();
        OreVeinMiningEnchantment.initialize();
    }
}
