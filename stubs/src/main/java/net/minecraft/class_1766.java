// Stand-in for Minecraft 1.20.1 MiningToolItem: a tool that can harvest blocks that need one.
package net.minecraft;

public class class_1766 extends class_1831 {
    public class_1766(float attackDamage, class_1792 repairItem, class_1792.class_1793 settings) {
        super(attackDamage, repairItem, settings);
    }
}
