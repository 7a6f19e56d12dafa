// Stand-in for Minecraft 1.20.1 InputSupplier.
package net.minecraft;

@FunctionalInterface
public interface class_7367<T> {
    T get() throws java.io.IOException;
}
