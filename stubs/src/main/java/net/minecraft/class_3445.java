// Stand-in for Minecraft 1.20.1 Stat: one per stat type and key, made by the type.
package net.minecraft;

public class class_3445<T> {
    class_3445() {
    }
}
