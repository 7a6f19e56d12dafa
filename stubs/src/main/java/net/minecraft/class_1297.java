// Stand-in for Minecraft 1.20.1 Entity: type, world, position, yaw, random and regen cooldown.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    /**
     * Seeded with 0, while the game gives each entity an unseeded random.
     */
    public class_5819 field_5974 = class_5819.method_43049(0);
    public int field_6008;
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public class_1299<?> method_5864() { return type; }
    public class_243 method_19538() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public class_2350 method_5735() { return class_2350.method_10139(class_3532.method_15375(yaw / 90.0F + 0.5F)); }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_5643(class_1282 source, float amount) { return false; }

    public class_1542 method_5775(class_1799 stack) {
        // Spawns the item even in a client world, where the game's dropStack returns null.
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, stack);
        world.method_8649(item);
        return item;
    }

    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
}
