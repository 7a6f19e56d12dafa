// Stand-in for Minecraft 1.20.1 ExperienceOrbEntity: an orb with its experience amount.
package net.minecraft;

public class class_1303 extends class_1297 {
    private final int field_6159;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(null, world);
        method_5814(x, y, z);
        this.field_6159 = amount;
    }

    /**
     * One orb gets the whole amount, while the game splits it into several orbs.
     */
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        if (amount > 0) world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount));
    }

    public int method_5919() { return field_6159; }
}
