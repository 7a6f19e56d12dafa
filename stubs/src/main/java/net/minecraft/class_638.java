// Stand-in for Minecraft 1.20.1 ClientWorld: the client's world.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    public void method_29089(long time) { this.time = time; }
}
