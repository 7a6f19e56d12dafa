// Stand-in for Minecraft 1.20.1 MatrixStack: a stack of JOML position matrices.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Only a position matrix is kept; Minecraft's entries also carry a normal matrix that scale and
 * rotate update.
 */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new class_4665(new Matrix4f()));
    }

    public void method_22903() { stack.addLast(new class_4665(new Matrix4f(method_23760().field_21327))); }
    public void method_22909() { stack.removeLast(); }
    public class_4665 method_23760() { return stack.getLast(); }
    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }
    public void method_46416(float x, float y, float z) { method_23760().field_21327.translate(x, y, z); }
    public void method_22905(float x, float y, float z) { method_23760().field_21327.scale(x, y, z); }
    public void method_22907(Quaternionf quaternion) { method_23760().field_21327.rotate(quaternion); }

    public static final class class_4665 {
        final Matrix4f field_21327;

        class_4665(Matrix4f positionMatrix) {
            this.field_21327 = positionMatrix;
        }

        public Matrix4f method_23761() { return field_21327; }
    }
}
