// Stand-in for Minecraft 1.20.1 World: blocks and block entities in maps, spawned entities, a log of
// sounds, world events and listener updates, time, a random and a recipe manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    /**
     * Seeded with 0, so every run draws the same numbers; the game's world random has no fixed
     * seed.
     */
    public final class_5819 field_9229 = class_5819.method_43049(0);
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    protected long time;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_1863 recipeManager = new class_1863();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Only bit 64 of the flags is read here, and no neighbour updates, listener updates or client
     * sync follow, which the game drives from bits 1 and 2.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26204() == class_2246.field_10124) blocks.remove(pos);
        else blocks.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, (flags & 64) != 0);
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            method_8438(provider.method_10123(pos, state));
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { events.add("update " + pos); }

    // The stand-in has no comparators to update.
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    @Override public void method_20290(int eventId, class_2338 pos, int data) { events.add("event " + eventId + " " + pos); }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound + " " + pos);
    }

    @Override public class_5819 method_8409() { return field_9229; }
    public class_1863 method_8433() { return recipeManager; }
    public long method_8510() { return time; }
}
