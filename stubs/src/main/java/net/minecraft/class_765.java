// Stand-in for Minecraft 1.20.1 LightmapTextureManager: the full-bright light value that its callers use.
package net.minecraft;

public class class_765 {
    public static final int field_32767 = 15728880;
}
