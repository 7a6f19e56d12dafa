// Stand-in for Minecraft 1.20.1 Slot: one slot of an inventory, shown in a screen handler.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int field_7875;
    public final int field_7873;
    public final int field_7872;
    public int field_7874;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(field_7875); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public void method_48931(class_1799 stack) { field_7871.method_5447(field_7875, stack); }
    public boolean method_7680(class_1799 stack) { return true; }
    public boolean method_7674(class_1657 player) { return true; }
    public void method_7667(class_1657 player, class_1799 stack) { field_7871.method_5431(); }
    public class_1799 method_7671(int amount) { return field_7871.method_5434(field_7875, amount); }

    // Takes up to the given count when the player may take from this slot, then runs onTakeItem.
    public class_1799 method_32753(int min, int max, class_1657 player) {
        if (!method_7674(player)) return class_1799.field_8037;
        class_1799 taken = method_7671(Math.min(min, max));
        if (!taken.method_7960()) method_7667(player, taken);
        return taken;
    }
}
