/*
 * Drives DisenchantingTableBlockEntity through its block: table places the block at pos and fills
 * slot 0, and use runs the block's method_9534 for the player's main hand. Each test builds its
 * own world. The checks cover the slot, the player's inventory, world.events, saved and packet
 * NBT, and the renderer's output under the config file.
 */
package com.elbenex;

import static com.elbenex.Game.*;
import static com.elbenex.enchantment.MoreEnchantmentsEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.elbenex.block.MoreEnchantmentsBlocks;
import com.elbenex.block.entity.DisenchantingTableBlockEntity;
import com.elbenex.block.entity.MoreEnchantmentsBlockEntityType;
import com.elbenex.render.block.entity.DisenchantingTableBlockEntityRenderer;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DisenchantingTableTest {
    static {
        Game.start();
    }

    final class_2338 pos = new class_2338(1, 2, 3);

    DisenchantingTableBlockEntity table(class_1937 world, class_1799 item) {
        world.method_8501(pos, MoreEnchantmentsBlocks.DISENCHANTING_TABLE.method_9564());
        DisenchantingTableBlockEntity table = (DisenchantingTableBlockEntity) world.method_8321(pos);
        // This method_5447 already counts as a change, so after table(...) world.events holds one
        // update at 1, 2, 3.
        table.method_5447(0, item);
        return table;
    }

    class_1269 use(class_1657 player) {
        class_1937 world = player.method_37908();
        return world.method_8320(pos).method_26204().method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
    }

    @Test
    void usingItWithAnItemPutsOneIn() {
        class_3218 world = new class_3218();
        DisenchantingTableBlockEntity table = table(world, class_1799.field_8037);
        class_3222 player = player(world, new class_1799(IRON_INGOT, 3));
        assertEquals(class_1269.field_5812, use(player));
        assertEquals("1 minecraft:iron_ingot", table.method_5438(0).toString());
        assertEquals(2, player.method_6047().method_7947());
        assertTrue(world.events.contains("sound minecraft:entity.item_frame.add_item 1, 2, 3"));
        table.method_5447(0, class_1799.field_8037);
        // With field_7477 set, a further use leaves the hand at 2.
        player.method_31549().field_7477 = true;
        use(player);
        assertEquals(2, player.method_6047().method_7947());
    }

    @Test
    void aBookTakesTheFirstEnchantmentThatIsNoCurseForFiveLevels() {
        class_3218 world = new class_3218();
        DisenchantingTableBlockEntity table = table(world, stack(SWORD, CURSE, 1, LIFESTEAL, 2, BUTCHER, 1));
        class_3222 player = player(world, new class_1799(class_1802.field_8529, 2));
        // Game.stack keeps CURSE first, so the first non-curse enchantment is LIFESTEAL. 4 levels
        // do nothing. 5 levels move LIFESTEAL 2 onto a new book in inventory slot 1, use one of
        // the 2 books and leave field_7520 at 0.
        player.field_7520 = 4;
        use(player);
        assertEquals(3, class_1890.method_8222(table.method_5438(0)).size());
        player.field_7520 = 5;
        assertEquals(class_1269.field_5812, use(player));
        assertEquals(Map.of(CURSE, 1, BUTCHER, 1), class_1890.method_8222(table.method_5438(0)));
        assertEquals(Map.of(LIFESTEAL, 2), class_1890.method_8222(player.method_31548().field_7547.get(1)));
        assertEquals(List.of(1, 0), List.of(player.method_6047().method_7947(), player.field_7520));
        assertTrue(world.events.contains("sound minecraft:block.enchantment_table.use 1, 2, 3"));
        player.method_31549().field_7477 = true;
        // With field_7477 set, BUTCHER comes off without using a book from the hand. The next use
        // finds only CURSE and makes nothing, so slot 3 stays empty until the enchanted book on
        // the table gives up LIFESTEAL there.
        use(player);
        use(player);
        assertEquals(Map.of(CURSE, 1), class_1890.method_8222(table.method_5438(0)));
        assertEquals(1, player.method_6047().method_7947());
        assertTrue(player.method_31548().field_7547.get(3).method_7960());
        table.method_5447(0, stack(class_1802.field_8598, LIFESTEAL, 2, BUTCHER, 1));
        use(player);
        assertEquals(Map.of(LIFESTEAL, 2), class_1890.method_8222(player.method_31548().field_7547.get(3)));
        assertEquals(Map.of(BUTCHER, 1), class_1890.method_8222(table.method_5438(0)));
    }

    @Test
    void anEmptyHandTakesTheItemBack() {
        class_3218 world = new class_3218();
        DisenchantingTableBlockEntity table = table(world, new class_1799(SWORD));
        class_3222 player = player(world, class_1799.field_8037);
        use(player);
        assertTrue(player.method_6047().method_31574(SWORD) && table.method_5442());
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_31548().field_7547.set(5, new class_1799(IRON_INGOT, 2));
        table.method_5447(0, new class_1799(IRON_INGOT));
        // An item taken back joins the matching stack in slot 5, which goes from 2 to 3, instead
        // of going to the empty hand.
        use(player);
        assertEquals(3, player.method_31548().field_7547.get(5).method_7947());
        assertTrue(player.method_6047().method_7960() && table.method_5442());
    }

    @Test
    void breakingItScattersTheItem() {
        class_3218 world = new class_3218();
        table(world, new class_1799(SWORD));
        // Removing the block drops the sword as an item entity and leaves no block entity.
        world.method_8650(pos, false);
        assertEquals(Map.of("iron_sword", 1), drops(world));
        assertNull(world.method_8321(pos));
    }

    @Test
    void itSavesItsItemAndSendsItToClientsOnEachChange() {
        class_3218 world = new class_3218();
        DisenchantingTableBlockEntity table = table(world, stack(SWORD, BUTCHER, 1));
        assertEquals(List.of("update 1, 2, 3"), world.events);
        DisenchantingTableBlockEntity copy = new DisenchantingTableBlockEntity(pos, MoreEnchantmentsBlocks.DISENCHANTING_TABLE.method_9564());
        // The update packet's NBT alone rebuilds the slot on a second instance, and every later
        // change sends one more update.
        copy.method_11014(((class_2622) table.method_38235()).method_11290());
        assertTrue(class_1799.method_31577(table.method_5438(0), copy.method_5438(0)));
        class_2487 nbt = new class_2487();
        table.method_11007(nbt);
        table.method_5447(0, class_1799.field_8037);
        assertEquals(2, world.events.size());
        table.method_11014(nbt);
        assertEquals(Map.of(BUTCHER, 1), class_1890.method_8222(table.method_5438(0)));
        use(player(world, class_1799.field_8037));
        // After the empty hand takes the sword, the next packet empties copy as well.
        copy.method_11014(((class_2622) table.method_38235()).method_11290());
        assertTrue(copy.method_5442());
    }

    List<class_4597.Drawn> render(class_1937 world, class_1799 item) {
        class_4597 drawn = new class_4597();
        @SuppressWarnings("unchecked")
        class_827<DisenchantingTableBlockEntity> renderer = (class_827<DisenchantingTableBlockEntity>)
                class_5616.method_32146(new class_5614.class_5615()).get(MoreEnchantmentsBlockEntityType.DISENCHANTING_TABLE);
        renderer.method_3569(table(world, item), 0.5F, new class_4587(), drawn, 0, 0);
        return drawn.drawn;
    }

    @Test
    void theRendererDrawsTheItemTurningAndALinePerEnchantment() {
        class_638 world = new class_638();
        // The expected numbers fit time 10 plus the 0.5 given to method_3569. 10.5 / 10 = 1.05
        // goes inside the sine for m31, and 10.5 × 3 = 31.5 degrees goes into m00.
        world.method_29089(10);
        List<class_4597.Drawn> drawn = render(world, stack(SWORD, CURSE, 1, LIFESTEAL, 2));
        assertEquals(3, drawn.size());
        assertTrue(drawn.get(0).what().startsWith("item 1 minecraft:iron_sword"));
        assertEquals(1.0 + Math.sin(1.05) * 0.1, drawn.get(0).matrix().m31(), 1e-5);
        assertEquals(Math.cos(Math.toRadians(31.5)), drawn.get(0).matrix().m00(), 1e-5);
        // The names match m23_getName's format: level 1 CURSE has no suffix and level 2 LIFESTEAL
        // adds enchantment.level.2. 0xFF5555 and 0xFFFFFF come from the default "red" and "white",
        // as the config test's swap shows.
        assertEquals("enchantment.minecraft.vanishing_curse", drawn.get(1).what());
        assertEquals(0xFF5555, drawn.get(1).color());
        assertEquals("enchantment.more_enchantments.lifesteal enchantment.level.2", drawn.get(2).what());
        assertEquals(0xFFFFFF, drawn.get(2).color());
        // Nothing is drawn for an empty slot or in a class_3218 world.
        assertEquals(List.of(), render(world, class_1799.field_8037));
        assertEquals(List.of(), render(new class_3218(), new class_1799(SWORD)));
    }

    @Test
    void theRendererReadsDisplayAndColoursFromTheConfig() throws Exception {
        String standard = Files.readString(MoreEnchantments.CONFIGFILE);
        try {
            // Swapping "red" and "white" recolours the curse line and the other line. Changing
            // "true" to "false" leaves only the item drawn. With no file, loadConfig falls back to
            // 0xFFFFFF.
            Files.writeString(MoreEnchantments.CONFIGFILE, standard.replace("\"white\"", "\"gold\"").replace("\"red\"", "\"dark_purple\""));
            DisenchantingTableBlockEntityRenderer.loadConfig();
            List<class_4597.Drawn> drawn = render(new class_638(), stack(SWORD, CURSE, 1, BUTCHER, 1));
            assertEquals(List.of(0xAA00AA, 0xFFAA00), List.of(drawn.get(1).color(), drawn.get(2).color()));
            Files.writeString(MoreEnchantments.CONFIGFILE, standard.replace("true", "false"));
            DisenchantingTableBlockEntityRenderer.loadConfig();
            assertEquals(1, render(new class_638(), stack(SWORD, BUTCHER, 1)).size());
            Files.delete(MoreEnchantments.CONFIGFILE);
            DisenchantingTableBlockEntityRenderer.loadConfig();
            assertEquals(0xFFFFFF, render(new class_638(), stack(SWORD, BUTCHER, 1)).get(1).color());
        } finally {
            // Restoring and reloading here keeps the default config for later tests, since Game
            // deletes the file only once per JVM.
            Files.writeString(MoreEnchantments.CONFIGFILE, standard);
            DisenchantingTableBlockEntityRenderer.loadConfig();
        }
    }
}
