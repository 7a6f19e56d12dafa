// Stand-in for Minecraft 1.20.1 BlockSoundGroup.
package net.minecraft;

public enum class_2498 {
    field_11531 // ANVIL
}
