// Stand-in for Minecraft 1.20.1 HandledScreen: a screen over a screen handler; render draws the
// background, then the foreground.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected final T field_2797;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }


    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /**
     * Draws no slots, items or tooltips between the two, unlike Minecraft's.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        method_2388(context, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Only the title; Minecraft also draws the inventory title.
     */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_27535(field_22793, field_22785, field_25267, field_25268, 0x404040);
    }

    @Override public void method_25393() { method_37432(); }

    protected void method_37432() {
    }
}
