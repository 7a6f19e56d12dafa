/*
 * Client-only setup that links the disenchanting table block entity type to
 * DisenchantingTableBlockEntityRenderer through class_5616.method_32144. The registration is in a
 * static block, so it runs the first time initialize is called, and initialize then loads the
 * renderer config.
 */
package com.elbenex.render.block.entity;

import com.elbenex.block.entity.MoreEnchantmentsBlockEntityType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class MoreEnchantmentsBlockEntityRendererFactories {
    private static <T extends class_2586> void register(class_2591<? extends T> blockEntityType, class_5614<T> factory) {
        class_5616.method_32144(blockEntityType, factory);
    }

    static {
        register(MoreEnchantmentsBlockEntityType.DISENCHANTING_TABLE, DisenchantingTableBlockEntityRenderer::new);
    }

    public static void initialize() {
        DisenchantingTableBlockEntityRenderer.initialize();
    }
}
