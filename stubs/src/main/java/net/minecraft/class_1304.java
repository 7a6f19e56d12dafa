// Stand-in for Minecraft 1.20.1 EquipmentSlot: the two hands.
package net.minecraft;

public enum class_1304 {
    field_6173, // MAINHAND
    field_6171  // OFFHAND
}
