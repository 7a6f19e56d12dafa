// Stand-in for Minecraft 1.20.1 HungerManager: food level and exhaustion.
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7752;
    public int method_7586() { return field_7756; }
    public void method_7580(int foodLevel) { this.field_7756 = foodLevel; }
    public void method_7583(float exhaustion) { this.field_7752 = Math.min(field_7752 + exhaustion, 40.0F); }
    public float method_35219() { return field_7752; }
}
