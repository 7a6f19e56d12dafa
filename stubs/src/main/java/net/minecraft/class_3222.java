// Stand-in for Minecraft 1.20.1 ServerPlayerEntity: a player on the server.
package net.minecraft;

public class class_3222 extends class_1657 {
    private boolean field_13964;

    public class_3222(class_3218 world) {
        super(world);
    }

    public void method_14231() { field_13964 = true; }
    public boolean method_14239() { return field_13964; }
}
