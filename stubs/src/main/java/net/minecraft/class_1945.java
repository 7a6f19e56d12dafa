// Stand-in for Minecraft 1.20.1 ModifiableWorld.
package net.minecraft;

public interface class_1945 {
    boolean method_8650(class_2338 pos, boolean move);
}
