// Stand-in for Minecraft 1.20.1 VertexConsumerProvider: records what is drawn into it (boxes, items,
// text with its colour) with the matrix it was drawn with, so a run can read it back.
package net.minecraft;

import org.joml.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<Drawn> drawn = new ArrayList<>();
    public class_4588 getBuffer(class_1921 layer) { return new class_4588(this, layer); }
    void draw(String what, int color, Matrix4f matrix) { drawn.add(new Drawn(what, color, new Matrix4f(matrix))); }

    public record Drawn(String what, int color, Matrix4f matrix) {
    }
}
