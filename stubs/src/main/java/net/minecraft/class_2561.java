// Stand-in for Minecraft 1.20.1 Text.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    /**
     * The arguments are dropped; the game keeps them to fill the translation.
     */
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key);
    }
}
