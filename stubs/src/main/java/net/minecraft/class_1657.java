// Stand-in for Minecraft 1.20.1 PlayerEntity: inventory, abilities, levels, hunger, cooldowns, stats
// and the open screen handler.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    public final class_1656 field_7503 = new class_1656();
    public final class_1702 field_7493 = new class_1702();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1796 itemCooldownManager = new class_1796();
    public int field_7520;
    public class_1703 field_7512;
    private int screenHandlerSyncId;

    protected class_1657(class_1937 world) {
        super(null, world);
        attributes.put(class_5134.field_23721, 1.0);
    }

    public class_1661 method_31548() { return field_7514; }
    public class_1656 method_31549() { return field_7503; }
    public class_1702 method_7344() { return field_7493; }
    public class_1796 method_7357() { return itemCooldownManager; }
    public boolean method_7337() { return field_7503.field_7477; }

    /**
     * Any held mining tool counts here, while the game checks that the held stack suits this
     * block.
     */
    public boolean method_7305(class_2680 state) {
        return !state.method_29291() || method_6047().method_7909() instanceof class_1766;
    }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }
    public void method_7322(float exhaustion) { field_7493.method_7583(exhaustion); }
    public void method_7342(class_3445<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }

    /**
     * Unlike the server player's method, this does not close the handler already open, adds no
     * sync listener, and still returns an id for a null menu.
     */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        field_7512 = factory.createMenu(screenHandlerSyncId, field_7514, this);
        return OptionalInt.of(screenHandlerSyncId);
    }

    // The stand-in has no inventory screen to fall back to.
    public void method_7346() { field_7512 = null; }
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { return method_5775(stack); }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? field_7514.method_7391() : field_7514.field_7544.get(0);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) field_7514.field_7547.set(field_7514.field_7545, stack);
        else field_7514.field_7544.set(0, stack);
    }
}
