// Stand-in for Minecraft 1.20.1 Inventories: stacks to NBT and back.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        class_2499 items = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 item = stacks.get(i).method_7953(new class_2487());
            // Minecraft stores Slot as a byte read unsigned; this stub uses an int.
            item.method_10569("Slot", i);
            items.add(item);
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        for (class_2487 item : nbt.method_10554("Items", 10)) {
            int slot = item.method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.method_7915(item));
        }
    }
}
