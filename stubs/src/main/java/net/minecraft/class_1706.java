// Stand-in for Minecraft 1.20.1 AnvilScreenHandler: the name length limit that its callers use.
package net.minecraft;

public class class_1706 {
    public static final int field_30751 = 50;
}
