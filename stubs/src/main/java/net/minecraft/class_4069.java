// Stand-in for Minecraft 1.20.1 ParentElement: keys and typed characters go to the focused element.
package net.minecraft;

public interface class_4069 extends class_364 {
    class_364 method_25399();
    void method_25395(class_364 focused);

    @Override
    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return method_25399() != null && method_25399().method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    default boolean method_25400(char chr, int modifiers) {
        return method_25399() != null && method_25399().method_25400(chr, modifiers);
    }
}
