// Stand-in for Minecraft 1.20.1 Util.
package net.minecraft;

public class class_156 {
    public static boolean method_51894(String string) {
        return string == null || string.isBlank();
    }
}
