// Stand-in for Minecraft 1.20.1 DrawContext: records fills, textures and text with its colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + color);
    }

    /**
     * Records neither x nor y, so draws of one region at two spots match.
     */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("texture " + texture + " " + u + "," + v + " " + width + "x" + height);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        drawn.add("text " + text.getString() + " " + class_5250.color(text, color));
        return x + textRenderer.method_27525(text);
    }
}
