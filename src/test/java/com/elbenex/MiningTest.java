/*
 * Drives the mod's block-break listener by firing PlayerBlockBreakEvents.BEFORE on a server world
 * that each test instance builds fresh. The constructor gives the world two smelting recipes. set
 * places blocks, is reads one back, and mine returns the listener chain's answer: false means the
 * mod broke the blocks itself, and true lets the normal break go on. config rewrites the config
 * file and re-reads it for two enchantments around one run, then restores both. Drops and
 * experience are read back from the world's entities.
 */
package com.elbenex;

import static com.elbenex.Game.*;
import static com.elbenex.enchantment.MoreEnchantmentsEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.elbenex.enchantment.OMTExcavationEnchantment;
import com.elbenex.enchantment.OreVeinMiningEnchantment;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MiningTest {
    static {
        Game.start();
    }

    final class_3218 world = new class_3218();
    final class_2338 origin = new class_2338(0, 0, 0);

    MiningTest() {
        // Iron ore smelts to one iron ingot with 1.0 experience, and oak log to charcoal with 0.5,
        // so two logs give 1 experience; stone has no entry and passes through unsmelted.
        world.method_8433().method_20702(List.of(new class_3861(IRON_ORE.method_8389(), new class_1799(IRON_INGOT), 1.0F),
                new class_3861(OAK_LOG.method_8389(), new class_1799(CHARCOAL), 0.5F)));
    }

    boolean mine(class_1657 player, class_2338 pos) {
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, world.method_8320(pos), null);
    }

    void set(class_2248 block, int... xyz) {
        // Coordinates come as flat x, y, z triples; a length that is not a multiple of three runs
        // past the array and throws.
        for (int i = 0; i < xyz.length; i += 3) world.method_8501(new class_2338(xyz[i], xyz[i + 1], xyz[i + 2]), block.method_9564());
    }

    boolean is(class_2248 block, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204() == block;
    }

    // Runs with the default config changed as given, read by both enchantments as at start
    static void config(String from, String to, Runnable run) throws Exception {
        // String.replace changes every occurrence of from and leaves the file as it was when from
        // is absent; the file is written before initialize so that the new values are read.
        String standard = Files.readString(MoreEnchantments.CONFIGFILE);
        Files.writeString(MoreEnchantments.CONFIGFILE, standard.replace(from, to));
        OMTExcavationEnchantment.initialize();
        OreVeinMiningEnchantment.initialize();
        try {
            run.run();
        } finally {
            // Restoring in finally leaves the default file and values in place for later tests
            // even when the run fails.
            Files.writeString(MoreEnchantments.CONFIGFILE, standard);
            OMTExcavationEnchantment.initialize();
            OreVeinMiningEnchantment.initialize();
        }
    }

    @Test
    void fellingBreaksTheConnectedLogsOfTheSameIdSidewaysAndUp() {
        set(OAK_LOG, 0, 0, 0, 0, 1, 0, 1, 2, 0, 0, -1, 0);
        set(BIRCH_LOG, 0, 2, 0);
        class_3222 player = player(world, stack(AXE, FELLING, 1));
        assertFalse(mine(player, origin));
        // (1,2,0) touches (0,1,0) only diagonally, yet it falls, while the log below the origin
        // and the birch log above stay.
        assertTrue(is(class_2246.field_10124, 0, 0, 0) && is(class_2246.field_10124, 1, 2, 0) && is(OAK_LOG, 0, -1, 0) && is(BIRCH_LOG, 0, 2, 0));
        assertEquals(Map.of("oak_log", 3), drops(world));
        // The first drop entity sits at the mined block (0,0,0), not at a log's own position.
        class_243 at = world.entities.get(0).method_19538();
        assertArrayEquals(new double[]{0, 0, 0}, new double[]{at.field_1352, at.field_1351, at.field_1350});
        assertEquals(3, player.method_6047().method_7919());
        assertEquals(3, player.stats.get(class_3468.field_15427.method_14956(OAK_LOG)));
        assertEquals(3.0F, player.method_7344().method_35219());
    }

    @Test
    void fellingWithSmeltingDropsCharcoalAndItsExperience() {
        set(OAK_LOG, 0, 0, 0, 0, 1, 0);
        assertFalse(mine(player(world, stack(AXE, FELLING, 1, SMELTING, 1)), origin));
        assertEquals(Map.of("charcoal", 2), drops(world));
        assertEquals(1, experience(world));
    }

    @Test
    void oneMoreTileBreaksTheStoneBelowOrAboveWhenTheConfigSaysUp() throws Exception {
        set(STONE, 0, 2, 0, 0, 1, 0, 0, 0, 0, 0, -1, 0, 0, -2, 0);
        assertFalse(mine(player(world, stack(PICKAXE, OMTEXCAVATION, 1)), origin));
        // With the default config only the stone below goes, so (0,1,0) and (0,-2,0) stay.
        assertTrue(is(STONE, 0, 1, 0) && is(class_2246.field_10124, 0, -1, 0) && is(STONE, 0, -2, 0));
        assertEquals(Map.of("stone", 2), drops(world));
        // The replaced text has to match the default file exactly; when (0,1,0) is mined, the
        // block above it, (0,2,0), goes instead.
        config("\"up\": false", "\"up\": true", () -> assertFalse(mine(player(world, stack(PICKAXE, OMTEXCAVATION, 1)), new class_2338(0, 1, 0))));
        assertTrue(is(class_2246.field_10124, 0, 2, 0) && is(STONE, 0, -2, 0));
    }

    @Test
    void oneMoreTileLeavesANeighbourThatIsNoStone() {
        set(STONE, 0, 0, 0);
        set(DIRT, 0, -1, 0);
        assertFalse(mine(player(world, stack(PICKAXE, OMTEXCAVATION, 1)), origin));
        assertTrue(is(DIRT, 0, -1, 0));
        assertEquals(Map.of("stone", 1), drops(world));
    }

    @Test
    void threeByThreeBreaksThePlaneAcrossTheFacingAndSkipsWhatIsNoStone() {
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) set(STONE, x, y, z);
        set(DIRT, 0, 1, 1);
        class_3222 player = player(world, stack(PICKAXE, TMTEXCAVATION, 1));
        player.method_36456(270); // east
        // With yaw 270 the plane is x = 0: nine places minus the dirt leave the eight stone
        // counted below, while (1,0,0) and (-1,0,0) stay.
        assertFalse(mine(player, origin));
        assertTrue(is(class_2246.field_10124, 0, -1, -1) && is(DIRT, 0, 1, 1) && is(STONE, 1, 0, 0) && is(STONE, -1, 0, 0));
        assertEquals(2, world.entities.stream().filter(e -> e instanceof class_1542).count()); // 8 stone: 5 + 3
        assertEquals(Map.of("stone", 8), drops(world));
        player.method_36456(0); // south
        // Facing south from (1,0,0), the plane is z = 0, so (1,1,0) goes and (1,0,1) stays.
        assertFalse(mine(player, new class_2338(1, 0, 0)));
        assertTrue(is(class_2246.field_10124, 1, 1, 0) && is(STONE, 1, 0, 1));
    }

    @Test
    void oreVeinBreaksTheConnectedOresNearestFirstUpToTheConfigDepth() throws Exception {
        set(IRON_ORE, 0, 0, 0, 1, 1, 1, 2, 2, 2, 0, 0, 1);
        set(COAL_ORE, 0, 0, -1);
        class_3222 player = player(world, stack(PICKAXE, OREVEINMINING, 1));
        // Depth 1 keeps the vein within one step of the origin: (0,0,1) and the diagonal (1,1,1)
        // go, (2,2,2) is two steps out, and the coal is a different block.
        config("64", "1", () -> assertFalse(mine(player, origin)));
        assertTrue(is(IRON_ORE, 2, 2, 2) && is(COAL_ORE, 0, 0, -1) && is(class_2246.field_10124, 1, 1, 1));
        assertEquals(Map.of("iron_ore", 3), drops(world));
        assertEquals(3.0F, player.method_7344().method_35219());
    }

    @Test
    void oreVeinStopsWhenTheToolBreaksAndPoolsBlockExperience() {
        set(COAL_ORE, 0, 0, 0, 0, 1, 0, 0, 2, 0);
        class_1799 pickaxe = stack(PICKAXE, OREVEINMINING, 1);
        // The pickaxe starts with 248 wear, so it breaks partway through the vein: two of the
        // three ores come off and the stack ends empty.
        pickaxe.method_7974(248);
        assertFalse(mine(player(world, pickaxe), origin));
        assertTrue(pickaxe.method_7960() && is(COAL_ORE, 0, 2, 0));
        assertEquals(Map.of("coal_ore", 2), drops(world));
        assertEquals(4, experience(world));
    }

    @Test
    void smeltingAloneSmeltsWhatHasARecipeAndPassesTheRestThrough() {
        set(IRON_ORE, 0, 0, 0, 0, 1, 0);
        set(STONE, 5, 0, 0);
        class_3222 player = player(world, stack(PICKAXE, SMELTING, 1));
        // With nothing else on the tool, only the origin goes; iron gives one ingot and its 1.0
        // experience, and stone drops as itself.
        assertFalse(mine(player, origin));
        assertFalse(mine(player, new class_2338(5, 0, 0)));
        assertTrue(is(IRON_ORE, 0, 1, 0));
        assertEquals(Map.of("iron_ingot", 1, "stone", 1), drops(world));
        assertEquals(1, experience(world));
    }

    @Test
    void oreVeinWithSmeltingInCreativeRemovesTheBlocksWithoutDropsOrWear() {
        set(IRON_ORE, 0, 0, 0, 0, 1, 0);
        class_3222 player = player(world, stack(PICKAXE, OREVEINMINING, 1, SMELTING, 1));
        player.method_31549().field_7477 = true;
        assertFalse(mine(player, origin));
        assertTrue(is(class_2246.field_10124, 0, 1, 0) && world.entities.isEmpty() && player.stats.isEmpty());
        assertEquals(0, player.method_6047().method_7919());
    }

    @Test
    void theNormalBreakGoesOnWithoutAHarvestingToolOrAnEnchantment() {
        set(STONE, 0, 0, 0);
        assertTrue(mine(player(world, stack(SWORD, OMTEXCAVATION, 1)), origin));
        assertTrue(mine(player(world, new class_1799(PICKAXE)), origin));
        // A true result lets the break go on, but BEFORE alone breaks nothing here, so the stone
        // stays and nothing drops.
        assertTrue(is(STONE, 0, 0, 0) && world.entities.isEmpty());
    }
}
