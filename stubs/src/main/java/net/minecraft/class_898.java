// Stand-in for Minecraft 1.20.1 EntityRenderDispatcher: the camera's rotation.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    public final Quaternionf field_21794 = new Quaternionf();
    public Quaternionf method_24197() { return field_21794; }
}
