/*
 * Fills input slots 0 and 1 of a BetterAnvilScreenHandler, then reads slot 2 and getLevelCost. It
 * takes the result with method_32753 on slot 2, which yields a stack only when the player's
 * field_7520 covers the cost, and then lowers field_7520 by that cost. One test opens the handler
 * through the block and another through the client screen and its connection.
 */
package com.elbenex;

import static com.elbenex.Game.*;
import static com.elbenex.enchantment.MoreEnchantmentsEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.elbenex.block.MoreEnchantmentsBlocks;
import com.elbenex.gui.screen.ingame.BetterAnvilScreen;
import com.elbenex.screen.BetterAnvilScreenHandler;
import com.elbenex.screen.MoreEnchantmentsScreenHandlerType;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BetterAnvilTest {
    static {
        Game.start();
    }

    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * world, player and book.
     */
    final class_3218 world = new class_3218();
    final class_3222 player = player(world, class_1799.field_8037);
    final class_1799 book = new class_1799(class_1802.field_8598);

    static BetterAnvilScreenHandler anvil(class_1657 player, class_1799 left, class_1799 right) {
        // Tests read slot 2 and the cost straight after these two calls, so filling the inputs
        // alone is enough to compute the result.
        BetterAnvilScreenHandler handler = new BetterAnvilScreenHandler(1, player.method_31548());
        handler.method_7611(0).method_48931(left);
        handler.method_7611(1).method_48931(right);
        return handler;
    }

    static class_1799 damaged(int damage, Object... enchantments) {
        class_1799 sword = stack(SWORD, enchantments);
        sword.method_7974(damage);
        return sword;
    }

    class_1799 book(Object... enchantments) {
        class_1799 book = this.book.method_7972();
        class_1890.method_8214(class_1890.method_8222(stack(SWORD, enchantments)), book);
        return book;
    }

    @Test
    void usingTheBlockOpensTheAnvilWhichWorksOnlyThere() {
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8501(pos, MoreEnchantmentsBlocks.BETTER_ANVIL.method_9564());
        class_2680 state = world.method_8320(pos);
        assertEquals("container.repair", state.method_26204().method_17454(state, world, pos).method_5476().getString());
        state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, null);
        BetterAnvilScreenHandler handler = (BetterAnvilScreenHandler) player.field_7512;
        assertTrue(handler.method_7597(player));
        handler.method_7611(0).method_48931(new class_1799(SWORD));
        handler.setNewItemName("Blade");
        player.field_7520 = 1;
        assertEquals("Blade", handler.method_7611(2).method_32753(1, 1, player).method_7964().getString());
        assertEquals(List.of("event 1030 0, 0, 0"), world.events.subList(world.events.size() - 1, world.events.size()));
        // Replacing the block at pos with STONE turns method_7597 false, so the handler checks the
        // block it was opened from.
        world.method_8501(pos, STONE.method_9564());
        assertFalse(handler.method_7597(player));
    }

    @Test
    void repairMaterialMendsAQuarterEachAndOnlyTheUsedOnesAreTaken() {
        // Read as the test name says, a quarter of the 250 that Game gives SWORD is 62. So 100
        // damage needs two ingots (100, 38, 0), which leaves 3 of the 5 and costs 2.
        BetterAnvilScreenHandler anvil = anvil(player, damaged(100), new class_1799(IRON_INGOT, 5));
        assertEquals(List.of(0, 2), List.of(anvil.method_7611(2).method_7677().method_7919(), anvil.getLevelCost()));
        player.field_7520 = 1;
        // At cost 2, a field_7520 of 1 yields an empty stack; a field_7520 of 3 succeeds, leaves 3
        // - 2 = 1 and empties slot 0.
        assertTrue(anvil.method_7611(2).method_32753(1, 1, player).method_7960());
        player.field_7520 = 3;
        assertFalse(anvil.method_7611(2).method_32753(1, 1, player).method_7960());
        assertEquals(List.of(1, 3, 0), List.of(player.field_7520, anvil.method_7611(1).method_7677().method_7947(), anvil.getLevelCost()));
        assertTrue(anvil.method_7611(0).method_7677().method_7960());
    }

    @Test
    void twoDamagedItemsMergeTheirDurability() {
        BetterAnvilScreenHandler anvil = anvil(player, damaged(200), damaged(100));
        // The expected 20 equals 250 - (50 + 150 + 30): the two remaining durabilities plus 30,
        // which is 12 percent of 250.
        assertEquals(List.of(20, 2), List.of(anvil.method_7611(2).method_7677().method_7919(), anvil.getLevelCost()));
    }

    @Test
    void enchantmentsGoUpOneUpToTheMaxAndCostByRarityHalvedFromABook() {
        // Expected costs are written as their parts. 2 * 2 is for LIFESTEAL raised to 2. 2 * 3 + 1
        // is for LIFESTEAL staying at its maximum 3 while CURSE adds 1. 8 is for SYNERGYSTRIKE
        // taken from a sword rather than a book. 3 + 2 applies when method_7927 gave the left item
        // 3, and that result then has a method_7928 of 7, that is 2 * 3 + 1.
        BetterAnvilScreenHandler anvil = anvil(player, stack(SWORD, LIFESTEAL, 1), book(LIFESTEAL, 1));
        assertEquals(Map.of(LIFESTEAL, 2), class_1890.method_8222(anvil.method_7611(2).method_7677()));
        assertEquals(2 * 2, anvil.getLevelCost());
        anvil = anvil(player, stack(SWORD, LIFESTEAL, 3), book(LIFESTEAL, 3, CURSE, 1));
        assertEquals(Map.of(LIFESTEAL, 3, CURSE, 1), class_1890.method_8222(anvil.method_7611(2).method_7677()));
        assertEquals(2 * 3 + 1, anvil.getLevelCost());
        anvil = anvil(player, new class_1799(SWORD), stack(SWORD, SYNERGYSTRIKE, 1));
        assertEquals(8, anvil.getLevelCost());
        class_1799 left = stack(SWORD, BUTCHER, 1);
        left.method_7927(3);
        anvil = anvil(player, left, book(BUTCHER, 1));
        assertEquals(3 + 2, anvil.getLevelCost());
        assertEquals(7, anvil.method_7611(2).method_7677().method_7928());
    }

    @Test
    void incompatibleEnchantmentsAddOneEachAndFailWhenNoneFits() {
        // STEADFASTNESS and LIFESTEAL are incompatible (see CombatTest.enchantmentRules), so a
        // book with only LIFESTEAL gives no result and cost 0. Adding BUTCHER gives a result that
        // costs 1 for the rejected LIFESTEAL plus 2 for BUTCHER.
        BetterAnvilScreenHandler anvil = anvil(player, stack(SWORD, STEADFASTNESS, 1), book(LIFESTEAL, 1));
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
        assertEquals(0, anvil.getLevelCost());
        anvil = anvil(player, stack(SWORD, STEADFASTNESS, 1), book(LIFESTEAL, 1, BUTCHER, 1));
        assertEquals(Map.of(STEADFASTNESS, 1, BUTCHER, 1), class_1890.method_8222(anvil.method_7611(2).method_7677()));
        assertEquals(1 + 2, anvil.getLevelCost());
        assertTrue(anvil(player, new class_1799(SWORD), new class_1799(DIRT)).method_7611(2).method_7677().method_7960());
    }

    @Test
    void costsOfFortyAndOverStillGiveAResultButARenameAloneIsCappedAt39() {
        class_1799 left = new class_1799(SWORD);
        left.method_7927(45);
        BetterAnvilScreenHandler anvil = anvil(player, left, book(BUTCHER, 1));
        // Above 39 a result is still offered (45 + 2 = 47). With only a rename, and left still
        // carrying 45 from method_7927, the cost is capped at 39 and method_7928 stays 45.
        assertEquals(45 + 2, anvil.getLevelCost());
        assertFalse(anvil.method_7611(2).method_7677().method_7960());
        anvil = anvil(player, left, class_1799.field_8037);
        assertTrue(anvil.setNewItemName("Old blade"));
        assertEquals(39, anvil.getLevelCost());
        assertEquals(45, anvil.method_7611(2).method_7677().method_7928());
        assertFalse(anvil.setNewItemName("x".repeat(51)));
        class_1799 named = new class_1799(SWORD).method_7977(class_2561.method_43470("Old"));
        anvil = anvil(player, named, class_1799.field_8037);
        // A blank name on a named item removes the name, so method_7938 is false, at a cost of 1.
        anvil.setNewItemName(" ");
        assertFalse(anvil.method_7611(2).method_7677().method_7938());
        assertEquals(1, anvil.getLevelCost());
    }

    @Test
    void theScreenRenamesThroughTheServerAndShowsTheCost() {
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(new class_638());
        BetterAnvilScreenHandler server = anvil(player, new class_1799(SWORD), class_1799.field_8037);
        player.field_7512 = server;
        ClientPlayNetworking.connection = new class_3244(new MinecraftServer(), player);
        class_3929.method_17541(MoreEnchantmentsScreenHandlerType.BETTER_ANVIL, client, 1, class_2561.method_43471("container.repair"));
        BetterAnvilScreen screen = (BetterAnvilScreen) client.field_1755;
        BetterAnvilScreenHandler handler = (BetterAnvilScreenHandler) client.field_1724.field_7512;
        handler.method_7611(1).method_48931(new class_1799(DIRT));
        handler.method_7611(0).method_48931(new class_1799(SWORD));
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // The client slots SWORD and DIRT make the screen draw anvil.png's 28x21 region at 176,0.
        assertTrue(context.drawn.contains("texture minecraft:textures/gui/container/anvil.png 176,0 28x21"));
        handler.method_7611(1).method_48931(class_1799.field_8037);
        screen.method_25400('!', 0);
        // Typing '!' has not reached server yet: the rename waits on the connection until
        // field_14148.method_5383 runs. After that, server's result is named with '!' appended.
        assertTrue(server.method_7611(2).method_7677().method_7960());
        ClientPlayNetworking.connection.field_14148.method_5383();
        assertEquals("item.minecraft.iron_sword!", server.method_7611(2).method_7677().method_7964().getString());
        screen.method_25394(context = new class_332(), 0, 0, 0);
        // The cost text is drawn in 16736352 before field_7520 is set and in 8453920 once it is 1.
        assertTrue(context.drawn.contains("text container.repair.cost 16736352"));
        client.field_1724.field_7520 = 1;
        screen.method_25394(context = new class_332(), 0, 0, 0);
        assertTrue(context.drawn.contains("text container.repair.cost 8453920"));
        screen.method_25404(256, 0, 0);
        assertNull(client.field_1755);
        assertNull(client.field_1724.field_7512);
    }
}
