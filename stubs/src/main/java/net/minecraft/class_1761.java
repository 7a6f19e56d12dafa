// Stand-in for Minecraft 1.20.1 ItemGroup: a title, an icon and its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 field_26391;
    private final Supplier<class_1799> field_41036;
    private final class_7914 field_41037;

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.field_26391 = displayName;
        this.field_41036 = iconSupplier;
        this.field_41037 = entryCollector;
    }

    public class_2561 method_7737() { return field_26391; }
    /**
     * Runs the supplier on every call, while the game's group keeps the first icon it gets.
     */
    public class_1799 method_7747() { return field_41036.get(); }

    /**
     * Built again from the collector on each call, while the game's group returns entries that
     * updateEntries filled earlier and is empty until then.
     */
    public Collection<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        field_41037.accept(new class_8128(), stacks::add);
        return stacks;
    }

    public static class class_8128 {
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);
        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 field_41041 = class_2561.method_43470("");
        private Supplier<class_1799> field_41042 = () -> class_1799.field_8037;
        private class_7914 field_41043 = (context, entries) -> { };
        public class_7913 method_47321(class_2561 displayName) { field_41041 = displayName; return this; }
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) { field_41042 = iconSupplier; return this; }
        public class_7913 method_47317(class_7914 entryCollector) { field_41043 = entryCollector; return this; }
        public class_1761 method_47324() { return new class_1761(field_41041, field_41042, field_41043); }
    }
}
