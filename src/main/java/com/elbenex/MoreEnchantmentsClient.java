/*
 * Client-only entry point. When the client initializes, it registers block entity renderers, then
 * client event handlers, then the handled screens.
 */
package com.elbenex;

import com.elbenex.event.MoreEnchantmentsClientEvents;
import com.elbenex.gui.screen.ingame.MoreEnchantmentsHandledScreens;
import com.elbenex.render.block.entity.MoreEnchantmentsBlockEntityRendererFactories;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MoreEnchantmentsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MoreEnchantmentsBlockEntityRendererFactories.initialize();
        MoreEnchantmentsClientEvents.initialize();
        MoreEnchantmentsHandledScreens.initialize();
    }
}
