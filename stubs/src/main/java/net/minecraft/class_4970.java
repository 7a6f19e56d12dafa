// Stand-in for Minecraft 1.20.1 AbstractBlock: settings, states and the block hooks this mod uses.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265(0, 0, 0, 1, 1, 1);
    }

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && state.method_26204() != newState.method_26204()) world.method_8544(pos);
    }

    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) { return null; }

    public static class class_2251 {
        class_3620 field_10662;
        boolean field_25185;
        float field_10669;
        float field_10660;
        class_2498 field_10665;
        class_3619 field_43395;
        class_2766 field_44629;
        ToIntFunction<class_2680> field_10663 = state -> 0;
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 mapColor) { field_10662 = mapColor; return this; }
        public class_2251 method_29292() { field_25185 = true; return this; }
        public class_2251 method_9629(float hardness, float resistance) { field_10669 = hardness; field_10660 = resistance; return this; }
        public class_2251 method_9626(class_2498 soundGroup) { field_10665 = soundGroup; return this; }
        public class_2251 method_50012(class_3619 pistonBehavior) { field_43395 = pistonBehavior; return this; }
        public class_2251 method_51368(class_2766 instrument) { field_44629 = instrument; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { field_10663 = luminance; return this; }
    }

    public abstract static class class_4971 {
        // Block tags, read once from data/<ns>/tags/blocks/<path>.json on the classpath.
        private static final Map<class_2960, Set<class_2960>> TAGS = new HashMap<>();
        private final class_2248 owner;

        protected class_4971(class_2248 owner) {
            this.owner = owner;
        }

        public class_2248 method_26204() { return owner; }
        public boolean method_29291() { return owner.field_23155.field_25185; }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tagged(tag.comp_327()).contains(class_7923.field_41175.method_10221(owner));
        }

        /**
         * Minecraft fills tags from loaded data packs when resources reload; this stub reads one
         * tag file from the classpath the first time it is asked for and caches it, and a missing
         * file gives an empty tag.
         */
        private static Set<class_2960> tagged(class_2960 tag) {
            Set<class_2960> ids = TAGS.get(tag);
            if (ids != null) return ids;
            ids = new HashSet<>();
            TAGS.put(tag, ids);
            String file = "data/" + tag.method_12836() + "/tags/blocks/" + tag.method_12832() + ".json";
            try (InputStream in = class_4971.class.getClassLoader().getResourceAsStream(file)) {
                if (in == null) return ids;
                // Entries must be plain strings: an object entry, such as Minecraft's optional
                // form with id and required, makes getAsString throw here.
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                    String id = value.getAsString();
                    if (id.startsWith("#")) ids.addAll(tagged(new class_2960(id.substring(1))));
                    else ids.add(new class_2960(id));
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return ids;
        }
    }
}
