// Stand-in for Minecraft 1.20.1 TextFieldWidget: its text (cut at max length), colours, editable and
// focused flags; typing and backspace change the text when it is active, and the changed listener hears of it.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364, class_4068 {
    private final class_327 textRenderer;
    private final int x;
    private final int y;
    private String field_2092 = "";
    private int field_2108 = 32;
    private boolean field_2094 = true;
    private boolean focused;
    private boolean drawsBackground = true;
    private int editableColor = 0xE0E0E0;
    private int uneditableColor = 0x707070;
    private Consumer<String> changedListener;

    /**
     * Width, height and the message text are ignored here, while Minecraft's widget keeps them.
     */
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
    }

    public void method_1852(String text) {
        field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
        if (changedListener != null) changedListener.accept(field_2092);
    }

    public String method_1882() { return field_2092; }

    /**
     * Text is always appended at the end, whereas Minecraft inserts at the cursor and replaces any
     * selection.
     */
    public void method_1867(String text) {
        method_1852(field_2092 + class_155.method_644(text));
    }

    public void method_1880(int maxLength) {
        field_2108 = maxLength;
        if (field_2092.length() > maxLength) method_1852(field_2092);
    }

    public void method_1863(Consumer<String> changedListener) { this.changedListener = changedListener; }
    public void method_1888(boolean editable) { field_2094 = editable; }
    // The stand-in has no mouse to move the focus.
    public void method_1856(boolean focusUnlocked) { }
    public void method_1858(boolean drawsBackground) { this.drawsBackground = drawsBackground; }
    public void method_1868(int color) { editableColor = color; }
    public void method_1860(int color) { uneditableColor = color; }
    public boolean method_20315() { return focused && field_2094; }
    @Override public void method_25365(boolean focused) { this.focused = focused; }
    // The stand-in draws no blinking cursor.
    public void method_1865() { }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!method_20315() || !class_155.method_643(chr)) return false;
        method_1867(Character.toString(chr));
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only backspace is handled, dropping the last character; Minecraft also handles delete,
        // arrows and shortcuts.
        if (!method_20315() || keyCode != 259) return false;
        if (!field_2092.isEmpty()) method_1852(field_2092.substring(0, field_2092.length() - 1));
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (drawsBackground) context.method_25294(x - 1, y - 1, x + textRenderer.method_27525(class_2561.method_43470(field_2092)) + 1, y + 9, 0xFF000000);
        context.method_27535(textRenderer, class_2561.method_43470(field_2092), x + 4, y, field_2094 ? editableColor : uneditableColor);
    }
}
