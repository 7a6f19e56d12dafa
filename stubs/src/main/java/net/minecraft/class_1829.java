// Stand-in for Minecraft 1.20.1 SwordItem.
package net.minecraft;

public class class_1829 extends class_1831 {
    public class_1829(float attackDamage, class_1792 repairItem, class_1792.class_1793 settings) {
        super(attackDamage, repairItem, settings);
    }
}
