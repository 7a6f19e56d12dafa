// Stand-in for Minecraft 1.20.1 ToolItem: a tool with an attack damage and a repair item
// (the stand-in has no tool materials).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1831 extends class_1792 {
    private final float attackDamage;
    private final class_1792 repairItem;

    public class_1831(float attackDamage, class_1792 repairItem, class_1792.class_1793 settings) {
        super(settings);
        this.attackDamage = attackDamage;
        this.repairItem = repairItem;
    }

    @Override public boolean method_7878(class_1799 stack, class_1799 ingredient) { return ingredient.method_31574(repairItem); }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173
                ? ImmutableMultimap.of(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", attackDamage))
                : super.method_7844(slot);
    }

    /**
     * Every tool here loses 1 durability per hit, while in the game mining tools lose 2 and swords
     * lose 1.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.method_20236(class_1268.field_5808));
        return true;
    }
}
