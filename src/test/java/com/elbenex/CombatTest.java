/*
 * Calls each combat enchantment's method_8189 directly with a player and a target, and checks
 * BUTCHER by killing class_1309 instances and counting the item entities that Game.drops finds.
 * BUTCHER's loot comes from JSON passed to Main.reload. Random outcomes are predicted by seeding
 * the player's field_5974 and replaying a class_5819 built with the same seed.
 */
package com.elbenex;

import static com.elbenex.Game.*;
import static com.elbenex.enchantment.MoreEnchantmentsEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Main;

class CombatTest {
    static {
        Game.start();
    }

    final class_3218 world = new class_3218();

    /**
     * The lookup ignores the requested id and opens a fresh stream of the same JSON each time, so
     * that one string is the whole loot data.
     */
    static void loot(String json) {
        Main.reload(id -> Optional.of(new class_3298(() -> new ByteArrayInputStream(json.getBytes()))));
    }

    Map<String, Integer> kill(class_1297 killer, class_1299<?> type) {
        class_1309 creature = new class_1309(type, world);
        // A hit of 100 with killer as the source must kill; the entities are cleared after
        // counting so each kill starts from no drops.
        creature.method_5643(new class_1282(killer), 100);
        assertFalse(creature.method_5805());
        Map<String, Integer> drops = drops(world);
        world.entities.clear();
        return drops;
    }

    @Test
    void butcherDropsTheListedLootByChanceAndCount() {
        // The assertions show the rules: with no chance, iron_ingot drops 4 on every kill, and
        // beef stays between 2 and 3. Neither the chance 0 entry nor the item-only entry ever adds
        // charcoal beyond the 0.5 entry's 1.
        loot("{\"minecraft:cow\": [{\"item\": \"minecraft:beef\", \"chance\": 1.0, \"count\": {\"min\": 2, \"max\": 3}},"
                + " {\"item\": \"minecraft:iron_ingot\", \"count\": 4}, {\"item\": \"minecraft:charcoal\", \"chance\": 0.5, \"count\": 1},"
                + " {\"item\": \"minecraft:charcoal\", \"chance\": 0, \"count\": 1}, {\"item\": \"minecraft:charcoal\"},"
                + " {\"item\": \"minecraft:nothing\", \"count\": 1}]}");
        class_3222 player = player(world, stack(SWORD, BUTCHER, 1));
        player.field_5974 = class_5819.method_43049(3);
        class_5819 rolls = class_5819.method_43049(3);
        for (int i = 0; i < 6; i++) {
            Map<String, Integer> drops = kill(player, COW);
            // Only the third float of each kill decides the 0.5 charcoal entry, so this lockstep
            // holds only while BUTCHER draws from field_5974 in the same sequence.
            rolls.method_43057();
            rolls.method_43057();
            assertEquals(rolls.method_43057() <= 0.5F ? 1 : null, drops.get("charcoal"));
            assertTrue(drops.get("beef") >= 2 && drops.get("beef") <= 3);
            assertEquals(4, drops.get("iron_ingot"));
        }
        assertEquals(Map.of(), kill(player, new class_1299<>()));
        assertEquals(Map.of(), kill(new class_1309(COW, world), COW));
        assertEquals(Map.of(), kill(player(world, new class_1799(SWORD)), COW));
    }

    @Test
    void aBrokenLootFileLeavesTheTableEmpty() {
        loot("{\"minecraft:cow\": [{\"item\": \"minecraft:beef\", \"count\": 1}]}");
        class_3222 player = player(world, stack(SWORD, BUTCHER, 1));
        assertEquals(Map.of("beef", 1), kill(player, COW));
        // A truncated file empties the table rather than keeping the beef entry loaded before it.
        loot("{\"minecraft:cow\": [");
        assertEquals(Map.of(), kill(player, COW));
    }

    @Test
    void lifeStealHealsByTheTargetsLastDamageAndChargesHunger() {
        class_3222 player = player(world, stack(SWORD, LIFESTEAL, 3));
        class_1309 cow = new class_1309(COW, world);
        cow.method_5643(new class_1282(player), 8);
        player.method_6033(10);
        // The values fit heal = target's last damage × 0.1 × level, with exhaustion equal to half
        // the heal. 8 × 0.3 = 2.4 gives 12.4 and 1.2, and level 1 adds 0.8 and 0.4. The class_1508
        // over dragon heals by dragon's 10 at level 2, adding 2.0 and 1.0. Exhaustion therefore
        // ends at 2.6, so the calls after method_7580(0) and at health 20 add none.
        LIFESTEAL.method_8189(player, cow, 3);
        assertEquals(12.4f, player.method_6032(), 1e-4f);
        assertEquals(1.2f, player.method_7344().method_35219(), 1e-4f);
        LIFESTEAL.method_8189(player, cow, 1);
        assertEquals(13.2f, player.method_6032(), 1e-4f);
        class_1510 dragon = new class_1510(null, world);
        dragon.method_5643(new class_1282(player), 10);
        LIFESTEAL.method_8189(player, new class_1508(dragon), 2);
        assertEquals(15.2f, player.method_6032(), 1e-4f);
        player.method_7344().method_7580(0);
        LIFESTEAL.method_8189(player, cow, 3);
        assertEquals(15.2f, player.method_6032(), 1e-4f);
        player.method_7344().method_7580(20);
        player.method_6033(20);
        LIFESTEAL.method_8189(player, cow, 3);
        assertEquals(2.6f, player.method_7344().method_35219(), 1e-4f);
    }

    @Test
    void steadfastnessLiftsHealthOnHalfOfTheHits() {
        class_3222 player = player(world, stack(SWORD, STEADFASTNESS, 3));
        class_1309 cow = new class_1309(COW, world);
        player.field_5974 = class_5819.method_43049(5);
        class_5819 rolls = class_5819.method_43049(5);
        float exhaustion = 0;
        for (int i = 0; i < 8; i++) {
            player.method_6033(9);
            // The replica's method_43056 predicts each lift, which takes health from 9 to 15 and
            // adds 3 exhaustion; a miss changes neither.
            boolean lifted = rolls.method_43056();
            STEADFASTNESS.method_8189(player, cow, 3);
            assertEquals(lifted ? 15 : 9, player.method_6032());
            assertEquals(exhaustion += lifted ? 3 : 0, player.method_7344().method_35219());
        }
        player.method_6033(16);
        for (int i = 0; i < 4; i++) STEADFASTNESS.method_8189(player, cow, 3);
        // Health must end at 9, so neither an item entity target nor method_7580(0) allows a lift.
        player.method_6033(9);
        for (int i = 0; i < 4; i++) STEADFASTNESS.method_8189(player, new class_1542(world, 0, 0, 0, new class_1799(BEEF)), 3);
        player.method_7344().method_7580(0);
        for (int i = 0; i < 4; i++) STEADFASTNESS.method_8189(player, cow, 3);
        assertEquals(9, player.method_6032());
    }

    @Test
    void synergyStrikeLetsEachOtherItemStrikeOnceUntilTheCooldownEnds() {
        class_3222 player = player(world, stack(SWORD, SYNERGYSTRIKE, 1));
        class_1799 offHand = stack(PICKAXE, SYNERGYSTRIKE, 1), axe = stack(AXE, SYNERGYSTRIKE, 1), secondAxe = stack(AXE, SYNERGYSTRIKE, 1);
        player.method_6122(class_1268.field_5810, offHand);
        player.method_31548().field_7547.set(3, axe);
        player.method_31548().field_7547.set(4, secondAxe);
        player.method_31548().field_7547.set(5, new class_1799(AXE));
        class_1309 cow = new class_1309(COW, world);
        SYNERGYSTRIKE.method_8189(player, cow, 1);
        // 20 - (4 + 1) - (8 + 1) = 6 counts two strikes, by offHand (built with 4) and axe (built
        // with 8). The damage checks show that secondAxe, the unenchanted slot 5 axe and the sword
        // itself take no part.
        assertEquals(20 - (4 + 1) - (8 + 1), cow.method_6032());
        assertEquals(List.of(1, 1, 0, 0), List.of(offHand.method_7919(), axe.method_7919(), secondAxe.method_7919(), player.method_6047().method_7919()));
        // The cooldown lands on SWORD and blocks the next strike; 100 ticks of method_7903 end it,
        // and the strike after that kills the cow.
        assertTrue(player.method_7357().method_7904(SWORD));
        SYNERGYSTRIKE.method_8189(player, cow, 1);
        assertEquals(6, cow.method_6032());
        for (int i = 0; i < 100; i++) player.method_7357().method_7903();
        SYNERGYSTRIKE.method_8189(player, cow, 1);
        assertFalse(cow.method_5805());
    }

    @Test
    void enchantmentRules() {
        class_1799 pickaxe = new class_1799(PICKAXE), axe = new class_1799(AXE), sword = new class_1799(SWORD);
        class_1799 trident = new class_1799(new class_1835(new class_1792.class_1793()));
        Map<class_1887, List<class_1799>> accepted = Map.of(OMTEXCAVATION, List.of(pickaxe), TMTEXCAVATION, List.of(pickaxe),
                OREVEINMINING, List.of(pickaxe), FELLING, List.of(axe), LIFESTEAL, List.of(sword), STEADFASTNESS, List.of(sword),
                SYNERGYSTRIKE, List.of(sword, axe, trident), BUTCHER, List.of(sword), SMELTING, List.of(pickaxe, axe));
        accepted.forEach((enchantment, items) -> {
            for (class_1799 stack : List.of(pickaxe, axe, sword, trident)) {
                // Only SYNERGYSTRIKE accepts the class_1835 built here; all nine report
                // method_8193 true, and method_8183 is 3 only for LIFESTEAL and STEADFASTNESS.
                assertEquals(items.contains(stack), enchantment.method_8192(stack), enchantment.method_8184() + " on " + stack);
            }
            assertTrue(enchantment.method_8193());
            assertEquals(enchantment == LIFESTEAL || enchantment == STEADFASTNESS ? 3 : 1, enchantment.method_8183());
        });
        assertFalse(OMTEXCAVATION.method_8188(TMTEXCAVATION));
        assertFalse(STEADFASTNESS.method_8188(LIFESTEAL));
        assertTrue(OMTEXCAVATION.method_8188(SMELTING) && LIFESTEAL.method_8188(SYNERGYSTRIKE));
    }
}
