// Stand-in for Minecraft 1.20.1 EntityType: a registrable kind of entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static class_2960 method_5890(class_1299<?> type) {
        return class_7923.field_41177.method_10221(type);
    }
}
