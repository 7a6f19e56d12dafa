// Stand-in for Minecraft 1.20.1 CraftingResultInventory: one result stack, whatever the slot index.
package net.minecraft;

public class class_1731 extends class_1277 {
    public class_1731() {
        super(1);
    }

    @Override public class_1799 method_5438(int slot) { return super.method_5438(0); }
    @Override public class_1799 method_5434(int slot, int amount) { return super.method_5441(0); }
    @Override public class_1799 method_5441(int slot) { return super.method_5441(0); }
    @Override public void method_5447(int slot, class_1799 stack) { super.method_5447(0, stack); }
}
