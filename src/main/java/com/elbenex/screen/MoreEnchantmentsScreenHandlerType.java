/*
 * Registers the better anvil screen handler type in class_7923.field_41187 under modId and
 * "better_anvil". It is built from the two-argument BetterAnvilScreenHandler constructor and
 * class_7701.field_40182, and the field is set while the class initializes, which initialize
 * triggers.
 */
package com.elbenex.screen;

import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class MoreEnchantmentsScreenHandlerType {
    private static final String modId = "more_enchantments";


    public static final class_3917<BetterAnvilScreenHandler> BETTER_ANVIL = register("better_anvil", BetterAnvilScreenHandler::new);

    private static <T extends class_1703> class_3917<T> register(String path, class_3917.class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_43902(modId, path), new class_3917<T>(factory, class_7701.field_40182));
    }
    public static void initialize() {
    }
}
