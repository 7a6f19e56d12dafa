// Stand-in for Minecraft 1.20.1 LivingEntity: health, attributes, hands and the game's damage rule.
package net.minecraft;

import com.elbenex.injected.M23_LivingEntity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 implements M23_LivingEntity {
    public float field_6253;
    public final Map<class_1320, Double> attributes = new HashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private float health;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public float method_6063() { return (float) method_26826(class_5134.field_23716); }
    public double method_26826(class_1320 attribute) { return attributes.getOrDefault(attribute, attribute.method_6169()); }
    public boolean method_29504() { return health <= 0.0F; }
    @Override public boolean method_5805() { return super.method_5805() && !method_29504(); }

    // While the regen cooldown is above 10 only the part above the last damage taken lands.
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armor, effects or invulnerability lower the amount here, as they do in the game.
        if (method_37908().field_9236 || method_29504()) return false;
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            method_6033(health - (amount - field_6253));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        field_6253 = amount;
        if (method_29504()) method_6078(source);
        return true;
    }

    /**
     * Only fires the event, while the game's onDeath also drops loot and experience and credits
     * the killer.
     */
    public void method_6078(class_1282 source) {
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_5819 method_6051() { return field_5974; }
    public class_1310 method_6046() { return class_1310.field_6290; }

    // The stand-in has no client to show the break to.
    public void method_20236(class_1268 hand) {
    }
}
