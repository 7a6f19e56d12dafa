// Stand-in for Minecraft 1.20.1 NbtCompound: named ints, strings and lists in a map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10566(String key, class_2499 list) { values.put(key, list); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    /**
     * type is ignored; the game gives an empty list unless the stored list holds that element
     * type.
     */
    public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
}
