// Stand-in for Minecraft 1.20.1 SharedConstants.
package net.minecraft;

public class class_155 {
    public static boolean method_643(char chr) {
        return chr != 167 && chr >= ' ' && chr != 127;
    }

    public static String method_644(String string) {
        StringBuilder builder = new StringBuilder();
        for (char c : string.toCharArray()) {
            if (method_643(c)) builder.append(c);
        }
        return builder.toString();
    }
}
