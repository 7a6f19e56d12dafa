// Stand-in for Minecraft 1.20.1 ResourceManager.
package net.minecraft;

@FunctionalInterface
public interface class_3300 extends class_5912 {
}
