// Stand-in for Minecraft 1.20.1 DamageSource.
package net.minecraft;

/**
 * Holds only an attacker and no damage type, unlike the game's damage source.
 */
public class class_1282 {
    private final class_1297 attacker;

    public class_1282(class_1297 attacker) {
        this.attacker = attacker;
    }

    public class_1297 method_5529() { return attacker; }
}
