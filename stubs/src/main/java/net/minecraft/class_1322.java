// Stand-in for Minecraft 1.20.1 EntityAttributeModifier: an id and a value to add.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID id;
    private final double value;

    public class_1322(UUID id, String name, double value) {
        this.id = id;
        this.value = value;
    }

    public UUID method_6189() { return id; }
    public double method_6186() { return value; }
}
