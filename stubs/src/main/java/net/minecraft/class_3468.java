// Stand-in for Minecraft 1.20.1 Stats.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2248> field_15427 = new class_3448<>(class_7923.field_41175);
}
