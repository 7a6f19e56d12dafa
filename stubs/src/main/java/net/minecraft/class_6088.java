// Stand-in for Minecraft 1.20.1 WorldEvents: the event id that its callers use.
package net.minecraft;

public class class_6088 {
    public static final int field_31118 = 1030;
}
