// Stand-in for Minecraft 1.20.1 ScreenHandler: slots and listeners told of slot changes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final List<class_1799> trackedStacks = new ArrayList<>();
    private final List<class_1712> listeners = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }


    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        trackedStacks.add(class_1799.field_8037);
        return slot;
    }

    /**
     * Returned without being tracked, so its changes reach no listener as they would in the game.
     */
    protected class_3915 method_17362(class_3915 property) {
        return property;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public void method_7596(class_1712 listener) {
        listeners.add(listener);
        method_7623();
    }

    public void method_7623() {
        for (int i = 0; i < field_7761.size(); i++) {
            class_1799 stack = field_7761.get(i).method_7677();
            class_1799 tracked = trackedStacks.get(i);
            if (tracked.method_7947() != stack.method_7947() || !class_1799.method_31577(tracked, stack)) {
                trackedStacks.set(i, stack.method_7972());
                for (class_1712 listener : listeners) listener.method_7635(this, i, stack);
            }
        }
    }

    public void method_7609(class_1263 inventory) { method_7623(); }
    public abstract boolean method_7597(class_1657 player);
}
