// Stand-in for Minecraft 1.20.1 MutableText: a literal or a translation key (shown as the key:
// the stand-in has no language), its siblings and its colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String string) {
        return method_10852(class_2561.method_43470(string));
    }

    static int color(class_2561 text, int fallback) {
        return text instanceof class_5250 mutable && mutable.formatting != null ? mutable.formatting.method_532() : fallback;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(content);
        siblings.forEach(text -> builder.append(text.getString()));
        return builder.toString();
    }
}
