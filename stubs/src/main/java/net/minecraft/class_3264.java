// Stand-in for Minecraft 1.20.1 ResourceType.
package net.minecraft;

public enum class_3264 {
    field_14188, // CLIENT_RESOURCES
    field_14190  // SERVER_DATA
}
