/*
 * Anvil block that keeps the behaviour of its vanilla superclass but swaps the screen factory.
 * Opening it creates a BetterAnvilScreenHandler instead of the standard one, and the standard
 * repair container title is kept.
 */
package com.elbenex.block;

import com.elbenex.screen.BetterAnvilScreenHandler;

import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_4970;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public class BetterAnvilBlock extends class_2199 {
    private static final class_2561 TITLE = class_2561.method_43471("container.repair");

    public BetterAnvilBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos){
        // World and position are wrapped in a screen handler context so the handler can act on
        // this block. The player argument of the factory lambda is not used.
        return new class_747((syncId, inventory, player) -> new BetterAnvilScreenHandler(syncId, inventory, class_3914.method_17392(world, pos)), TITLE);
    }
}
