// Stand-in for Minecraft 1.20.1 PlayerInventory: 36 main slots and an off hand.
package net.minecraft;

public class class_1661 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() { return field_7547.get(field_7545); }

    // Fills matching stacks first, then empty slots; what is left is dropped.
    public void method_7398(class_1799 stack) {
        // Only the main slots are tried here, in index order, while the game first tries the
        // selected slot and the off-hand slot.
        for (boolean merge : new boolean[]{true, false}) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 slot = field_7547.get(i);
                if (merge ? !slot.method_7960() && class_1799.method_31577(slot, stack) : slot.method_7960()) {
                    int moved = Math.min(stack.method_7947(), stack.method_7914() - slot.method_7947());
                    if (slot.method_7960()) field_7547.set(i, stack.method_46651(moved));
                    else slot.method_7933(moved);
                    stack.method_7934(moved);
                }
            }
        }
        if (!stack.method_7960()) field_7546.method_7328(stack, false);
    }
}
