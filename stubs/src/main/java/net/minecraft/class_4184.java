// Stand-in for Minecraft 1.20.1 Camera: its position.
package net.minecraft;

public class class_4184 {
    public class_243 field_18712 = new class_243(0, 0, 0);
    public class_243 method_19326() { return field_18712; }
}
