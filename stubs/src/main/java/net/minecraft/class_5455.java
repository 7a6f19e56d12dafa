// Stand-in for Minecraft 1.20.1 DynamicRegistryManager.
package net.minecraft;

public interface class_5455 {
}
