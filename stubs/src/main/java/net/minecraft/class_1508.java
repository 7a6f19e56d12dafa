// Stand-in for Minecraft 1.20.1 EnderDragonPart: a part of a dragon.
package net.minecraft;

public class class_1508 extends class_1297 {
    public final class_1510 field_7007;

    public class_1508(class_1510 owner) {
        super(null, owner.method_37908());
        this.field_7007 = owner;
    }
}
