// Stand-in for Minecraft 1.20.1 WorldRenderer: drawBox records the box and its colour.
package net.minecraft;

public class class_761 {
    /**
     * Records one draw with ARGB-packed colour, where Minecraft emits the edges' vertices.
     */
    public static void method_22980(class_4587 matrices, class_4588 vertexConsumer, double x1, double y1, double z1,
                                    double x2, double y2, double z2, float red, float green, float blue, float alpha) {
        int color = (int) (alpha * 255) << 24 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
        vertexConsumer.provider.draw("box " + vertexConsumer.layer + " " + x1 + " " + y1 + " " + z1 + " " + x2 + " " + y2 + " " + z2,
                color, matrices.method_23760().method_23761());
    }
}
