/*
 * Checks what Game.start registered under the mod's namespace and how a resource reload treats the
 * config file. The first test matches each block to its block item, looks up the other registered
 * ids and requires the mod's enchantments to be exactly the nine named. The second test deletes,
 * reloads and overwrites the config to see when reload writes it.
 */
package com.elbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Main;

class StartTest {
    static {
        Game.start();
    }

    @Test
    void startRegistersTheModsContent() {
        for (String path : new String[]{"better_anvil", "disenchanting_table"}) {
            class_2960 id = new class_2960("more_enchantments", path);
            class_2248 block = class_7923.field_41175.method_17966(id).orElseThrow();
            // The check is for the same instance, not an equal copy: the item under each id has to
            // hold the very block registered under that id.
            assertSame(block, ((class_1747) class_7923.field_41178.method_17966(id).orElseThrow()).method_7711());
        }
        assertTrue(class_7923.field_41181.method_17966(new class_2960("more_enchantments:disenchanting_table")).isPresent());
        assertTrue(class_7923.field_41187.method_17966(new class_2960("more_enchantments:better_anvil")).isPresent());
        assertTrue(class_7923.field_44687.method_17966(new class_2960("more_enchantments:main")).isPresent());
        assertEquals(Set.of("butcher", "lifesteal", "steadfastness", "synergystrike", "felling", "omtexcavation", "oreveinmining",
                "tmtexcavation", "smelting"), class_7923.field_41176.method_10235().stream()
                .filter(id -> id.method_12836().equals("more_enchantments")).map(class_2960::method_12832).collect(Collectors.toSet()));
    }

    @Test
    void reloadCopiesTheDefaultConfigAndKeepsAnExistingOne() throws Exception {
        Files.deleteIfExists(MoreEnchantments.CONFIGFILE);
        Main.reload(Main.CLASSPATH_DATA);
        // The default is read from the classpath resource that reload copies when the file is
        // missing.
        String standard = new String(getClass().getResourceAsStream("/data/more_enchantments/other/config.json").readAllBytes());
        assertEquals(standard, Files.readString(MoreEnchantments.CONFIGFILE));
        Files.writeString(MoreEnchantments.CONFIGFILE, "{}");
        Main.reload(Main.CLASSPATH_DATA);
        assertEquals("{}", Files.readString(MoreEnchantments.CONFIGFILE));
        // Puts the default back for other test classes that read and rewrite this file.
        Files.writeString(MoreEnchantments.CONFIGFILE, standard);
    }
}
