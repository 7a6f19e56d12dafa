// Stand-in for Fabric Loader's start (the program's entry): reads fabric.mod.json from the classpath, runs the main
// then the client entrypoints, then reloads the data on the classpath, and logs what it loaded and registered.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger("FabricLoader");
    // Data packs on the classpath: data/<namespace>/<path>.
    public static final class_3300 CLASSPATH_DATA = id -> Optional.ofNullable(Main.class.getClassLoader()
            .getResource("data/" + id.method_12836() + "/" + id.method_12832())).map(url -> new class_3298(url::openStream));

    public static void main(String[] args) throws Exception {
        launch();
    }

    public static void launch() throws Exception {
        // The game's own content is registered before any mod's.
        MethodHandles.lookup().ensureInitialized(class_2246.class);
        MethodHandles.lookup().ensureInitialized(class_1802.class);
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        LOGGER.info("Loading mod {} {}", mod.get("id").getAsString(), mod.get("version").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Runs both main and client entrypoints of one mod; Fabric Loader discovers all mods and
        // runs client entrypoints only on a client.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
            LOGGER.info("Ran main entrypoint {}", entrypoint.getAsString());
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
            LOGGER.info("Ran client entrypoint {}", entrypoint.getAsString());
        }
        // Reloads data once here from the classpath, whereas the game reloads server data when a
        // world's data packs load.
        reload(CLASSPATH_DATA);
        Map<String, class_2378<?>> registries = new LinkedHashMap<>();
        registries.put("block", class_7923.field_41175);
        registries.put("item", class_7923.field_41178);
        registries.put("block_entity_type", class_7923.field_41181);
        registries.put("enchantment", class_7923.field_41176);
        registries.put("screen_handler", class_7923.field_41187);
        registries.put("item_group", class_7923.field_44687);
        registries.forEach((name, registry) -> LOGGER.info("Registry {} holds {}", name, registry.method_10235()));
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        // Only a no-argument constructor is used; Fabric's default adapter also takes
        // Class::member references, which fail here.
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    // Hands the resource manager to every server data reload listener, in registration order.
    public static void reload(class_3300 manager) {
        for (SimpleSynchronousResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14190).listeners) {
            listener.method_14491(manager);
            LOGGER.info("Reloaded {}", listener.getFabricId());
        }
    }
}
