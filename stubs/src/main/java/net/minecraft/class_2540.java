// Stand-in for Minecraft 1.20.1 PacketByteBuf: strings in the order written.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_2540 {
    private final Deque<String> strings = new ArrayDeque<>();

    public class_2540 method_10814(String string) {
        strings.addLast(string);
        return this;
    }

    public String method_19772() { return strings.removeFirst(); }
}
