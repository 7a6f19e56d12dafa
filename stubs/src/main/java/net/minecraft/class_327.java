// Stand-in for Minecraft 1.20.1 TextRenderer: 6 pixels a character; draw records the text and colour.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    public int method_27525(class_5348 text) { return text.getString().length() * 6; }

    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                            class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        vertexConsumers.draw(text.getString(), class_5250.color(text, color), matrix);
        return (int) x + method_27525(text);
    }

    public enum class_6415 {
        field_33993 // NORMAL
    }
}
