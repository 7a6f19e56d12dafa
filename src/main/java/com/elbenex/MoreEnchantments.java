/*
 * Sets up the mod on both sides. It runs each registry holder's initialize in a fixed sequence,
 * then registers client-to-server packets. Last, it gives a resource-loading helper two callbacks
 * that each receive a resource manager. The first callback copies the bundled default config into
 * the config directory, but only when no config file is there yet. The second passes the same
 * manager to the butcher enchantment's custom JSON loading. The static config path and identifier
 * are shared with the copy step.
 */
package com.elbenex;

import com.elbenex.block.MoreEnchantmentsBlocks;
import com.elbenex.block.entity.MoreEnchantmentsBlockEntityType;
import com.elbenex.enchantment.ButcherEnchantment;
import com.elbenex.enchantment.MoreEnchantmentsEnchantments;
import com.elbenex.event.MoreEnchantmentsEvents;
import com.elbenex.item.MoreEnchantmentsItemGroup;
import com.elbenex.item.MoreEnchantmentsItems;
import com.elbenex.network.MoreEnchantmentsMessage;
import com.elbenex.resource.M23_ResourceManagerHelper;
import com.elbenex.screen.MoreEnchantmentsScreenHandlerType;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoreEnchantments implements ModInitializer {
    public static final String MOD_ID = "more_enchantments";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final Path CONFIGDIR = FabricLoader.getInstance().getConfigDir().resolve(MOD_ID);
    //儲存路徑: config/more_enchantments/config.json
    public static final Path CONFIGFILE = CONFIGDIR.resolve("config.json");
    /**
     * Points to the default config bundled in the mod's resources under the mod namespace;
     * writeConfig resolves it through the resource manager.
     */
    public static final class_2960 CONFIGID = new class_2960(MOD_ID, "other/config.json");

    private static void writeConfig(class_3300 manager) {
        // An existing config file is never overwritten, so edits made by the user survive every
        // later resource load.
        if (!Files.exists(CONFIGFILE)) {
            try {
                Files.createDirectories(CONFIGDIR);
                // Any exception from directory creation, the resource lookup or the copy reaches
                // the catch below. It is reported as one generic warning, and the exception itself
                // is not logged.
                try (InputStream stream = manager.method_14486(CONFIGID).get().method_14482()) {
                    Files.copy(stream, CONFIGFILE);
                    LOGGER.info("Has copied: " + CONFIGID.toString());
                }
            } catch (Exception e) {
                LOGGER.warn("Error occurred when writing the config file");
            }
        }
    }

    @Override
    public void onInitialize() {
        MoreEnchantmentsBlocks.initialize();
        MoreEnchantmentsBlockEntityType.initialize();
        MoreEnchantmentsEnchantments.initialize();
        MoreEnchantmentsEvents.initialize();
        MoreEnchantmentsItems.initialize();
        MoreEnchantmentsItemGroup.initialize();
        MoreEnchantmentsScreenHandlerType.initialize();
        MoreEnchantmentsMessage.registerC2SPackets();

        // Both callbacks go to the helper in list order, with writeConfig first.
        M23_ResourceManagerHelper.load(MOD_ID, "other", new ArrayList<>(Arrays.<Consumer<class_3300>>asList(MoreEnchantments::writeConfig,ButcherEnchantment::loadCustomJson)));
    }
}
