// Stand-in for Minecraft 1.20.1 ScreenHandlerListener.
package net.minecraft;

public interface class_1712 {
    void method_7635(class_1703 handler, int slotId, class_1799 stack);
}
