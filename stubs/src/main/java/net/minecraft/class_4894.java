// Stand-in for Minecraft 1.20.1 ForgingScreen: init sets up and listens to its handler; render adds
// the foreground; the background is its texture and the invalid-recipe arrow.
package net.minecraft;

public abstract class class_4894<T extends class_4861> extends class_465<T> implements class_1712 {
    private final class_2960 field_22794;

    public class_4894(T handler, class_1661 playerInventory, class_2561 title, class_2960 texture) {
        super(handler, playerInventory, title);
        this.field_22794 = texture;
    }

    protected void method_25445() {
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        method_25445();
        field_2797.method_7596(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Minecraft's render also dims the world behind the screen first and draws the hovered
        // slot's tooltip last; this stub does neither.
        super.method_25394(context, mouseX, mouseY, delta);
        method_25444(context, mouseX, mouseY, delta);
    }

    protected void method_25444(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(field_22794, field_2776, field_2800, 0, 0, field_2792, field_2779);
        method_48467(context, field_2776, field_2800);
    }

    protected abstract void method_48467(class_332 context, int x, int y);

    @Override
    public void method_7635(class_1703 handler, int slotId, class_1799 stack) {
    }
}
