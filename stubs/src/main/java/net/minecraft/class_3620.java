// Stand-in for Minecraft 1.20.1 MapColor.
package net.minecraft;

public enum class_3620 {
    field_15984, // BLUE
    field_16005  // IRON_GRAY
}
