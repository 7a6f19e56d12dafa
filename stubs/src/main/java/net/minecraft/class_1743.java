// Stand-in for Minecraft 1.20.1 AxeItem.
package net.minecraft;

/**
 * Has no use that strips logs, unlike the game's axe.
 */
public class class_1743 extends class_1766 {
    public class_1743(float attackDamage, class_1792 repairItem, class_1792.class_1793 settings) {
        super(attackDamage, repairItem, settings);
    }
}
