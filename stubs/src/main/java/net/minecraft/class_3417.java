// Stand-in for Minecraft 1.20.1 SoundEvents: the three sounds this mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14667 = class_3414.method_47908(new class_2960("entity.item_frame.add_item"));
    public static final class_3414 field_15119 = class_3414.method_47908(new class_2960("block.enchantment_table.use"));
    public static final class_3414 field_15197 = class_3414.method_47908(new class_2960("entity.item.pickup"));
}
