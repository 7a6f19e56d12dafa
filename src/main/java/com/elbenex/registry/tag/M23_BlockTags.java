/*
 * Defines the block tags more_enchantments:stones, more_enchantments:logs and
 * more_enchantments:ores.
 */
package com.elbenex.registry.tag;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class M23_BlockTags {
    /**
     * A compile-time constant, so of can read it while the tag fields below are still being
     * initialised.
     */
    private static final String modId = "more_enchantments";

    public static final class_6862<class_2248> STONES = of("stones");
    public static final class_6862<class_2248> LOGS = of("logs");
    public static final class_6862<class_2248> ORES = of("ores");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_43902(modId, path));
    }
}
