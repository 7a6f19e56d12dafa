// Stand-in for Minecraft 1.20.1 Registry: id <-> entry in insertion order.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    final BiMap<class_2960, T> entries = HashBiMap.create();

    /**
     * Registration never stops here, while the game throws once a registry is frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id) || registry.entries.containsValue(entry)) {
            throw new IllegalStateException("Registered twice: " + id);
        }
        registry.entries.put(id, entry);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return entries.inverse().get(entry);
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public Set<class_2960> method_10235() {
        return entries.keySet();
    }
}
