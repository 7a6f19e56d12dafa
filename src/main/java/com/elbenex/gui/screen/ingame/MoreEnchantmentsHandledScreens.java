/*
 * Client-only setup registering BetterAnvilScreen::new as the screen factory for the BETTER_ANVIL
 * handler type through class_3929.method_17542.
 */
package com.elbenex.gui.screen.ingame;

import com.elbenex.screen.MoreEnchantmentsScreenHandlerType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class MoreEnchantmentsHandledScreens {
    public static void initialize() {
        class_3929.method_17542(MoreEnchantmentsScreenHandlerType.BETTER_ANVIL, BetterAnvilScreen::new);
    }
}
