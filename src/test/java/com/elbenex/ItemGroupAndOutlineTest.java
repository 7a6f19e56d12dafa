/*
 * Checks the mod's creative tab and its block-outline listener, with the game started once per
 * class by the static block. The tab test renders each stack in the tab with its enchantments and
 * compares the result against an ordered list. The outline tests call outline, which lays the
 * given blocks out in a grid, puts the tool in the player's main hand and fires BLOCK_OUTLINE.
 * boxes then reads what the listener drew into drawn, which keeps every draw of a test, so tests
 * clear it between calls.
 */
package com.elbenex;

import static com.elbenex.Game.*;
import static com.elbenex.enchantment.MoreEnchantmentsEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.elbenex.enchantment.OMTExcavationEnchantment;
import com.elbenex.item.MoreEnchantmentsItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ItemGroupAndOutlineTest {
    static {
        Game.start();
    }

    @Test
    void theCreativeTabListsBothBlocksThenABookOfEachEnchantmentAtItsMaxLevel() {
        class_1761 group = class_7923.field_44687.method_10223(new class_2960("more_enchantments:main"));
        assertEquals("itemGroup.more_enchantments.main", group.method_7737().getString());
        assertTrue(group.method_7747().method_31574(MoreEnchantmentsItems.DISENCHANTING_TABLE));
        // Order matters because lists are compared: both blocks come first, then one book per
        // enchantment in the order listed, each at the level method_8183 gives.
        List<String> expected = new ArrayList<>(List.of("1 more_enchantments:better_anvil {}", "1 more_enchantments:disenchanting_table {}"));
        for (class_1887 enchantment : List.of(BUTCHER, LIFESTEAL, STEADFASTNESS, SYNERGYSTRIKE, FELLING, OREVEINMINING, OMTEXCAVATION, TMTEXCAVATION, SMELTING)) {
            expected.add("1 minecraft:enchanted_book {" + enchantment.method_8184() + "=" + enchantment.method_8183() + "}");
        }
        assertEquals(expected, group.method_47313().stream().map(stack -> stack + " " + class_1890.method_8222(stack).entrySet().stream()
                .collect(java.util.stream.Collectors.toMap(e -> e.getKey().method_8184(), e -> e.getValue()))).toList());
    }

    final class_310 client = class_310.method_1551();
    final class_4597 drawn = new class_4597();

    boolean outline(class_1799 tool, float yaw, class_2248... blocks) {
        client.field_1687 = new class_638();
        // Index i goes to x = i % 3 - 1, y = i / 3 % 3 - 1, z = 0, so index 1 is (0,-1,0), 4 is
        // the targeted origin and 7 is (0,1,0); nine arguments fill one vertical 3x3 plane.
        for (int i = 0; i < blocks.length; i++) client.field_1687.method_8501(new class_2338(i % 3 - 1, i / 3 % 3 - 1, 0), blocks[i].method_9564());
        client.field_1724 = new class_746(client.field_1687);
        client.field_1724.method_6122(class_1268.field_5808, tool);
        client.field_1724.method_36456(yaw);
        client.field_1765 = new class_3965(new class_2338(0, 0, 0));
        class_4184 camera = new class_4184();
        // Boxes are drawn relative to this camera: the origin block spans 0..1 on each axis, minus
        // (0.5, 1.5, 0.5), which gives -0.5 -1.5 -0.5 0.5 -0.5 0.5.
        camera.field_18712 = new class_243(0.5, 1.5, 0.5);
        return WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(new WorldRenderContext() {
            public class_4184 camera() { return camera; }

            public class_4597 consumers() { return drawn; }

            public class_4587 matrixStack() { return new class_4587(); }
        }, null);
    }

    List<String> boxes() {
        return drawn.drawn.stream().map(d -> d.what() + " " + Integer.toHexString(d.color())).toList();
    }

    @Test
    void oneMoreTileOutlinesTheBlockAndTheStoneBelowOrAbove() {
        class_2248 air = class_2246.field_10124;
        // A false result means the listener drew its own outline; here the column holds stone at
        // (0,-1,0), the origin and (0,1,0).
        assertFalse(outline(stack(PICKAXE, OMTEXCAVATION, 1), 0, air, STONE, air, air, STONE, air, air, STONE, air));
        assertEquals(List.of("box lines -0.5 -1.5 -0.5 0.5 -0.5 0.5 ff007fff", "box lines -0.5 -2.5 -0.5 0.5 -1.5 0.5 ff007fff"), boxes());
        OMTExcavationEnchantment.UP = true;
        try {
            drawn.drawn.clear();
            // With UP set, the second box moves from below to above: (0,1,0) spans y 1..2, which
            // is -0.5..0.5 after the camera offset.
            assertFalse(outline(stack(PICKAXE, OMTEXCAVATION, 1), 0, air, DIRT, air, air, STONE, air, air, STONE, air));
            assertEquals(List.of("box lines -0.5 -1.5 -0.5 0.5 -0.5 0.5 ff007fff", "box lines -0.5 -0.5 -0.5 0.5 0.5 0.5 ff007fff"), boxes());
            drawn.drawn.clear();
            assertFalse(outline(stack(PICKAXE, OMTEXCAVATION, 1), 0, air, STONE, air, air, STONE, air, air, DIRT, air));
            // With UP set and dirt above, only the target's box is drawn; the stone below is not
            // outlined in its place.
            assertEquals(1, boxes().size());
        } finally {
            OMTExcavationEnchantment.UP = false;
        }
    }

    @Test
    void threeByThreeOutlinesTheStoneOfThePlaneAcrossTheFacing() {
        class_2248[] plane = {STONE, STONE, STONE, STONE, STONE, DIRT, STONE, STONE, STONE};
        assertFalse(outline(stack(PICKAXE, TMTEXCAVATION, 1), 0, plane));
        // Index 5, (1,0,0), is dirt, so the plane holds eight stone blocks, and one box per stone
        // plus the target's box gives 9.
        assertEquals(1 + 8, boxes().size());
        assertTrue(boxes().contains("box lines -1.5 -2.5 -0.5 -0.5 -1.5 0.5 ff007fff"));
        drawn.drawn.clear();
        assertFalse(outline(stack(PICKAXE, TMTEXCAVATION, 1), 270, plane));
        // Facing east, the plane is x = 0, where only indices 1, 4 and 7 hold blocks, so three
        // stone boxes follow the target's box.
        assertEquals(1 + 3, boxes().size());
    }

    @Test
    void otherwiseTheVanillaOutlineStays() {
        assertTrue(outline(new class_1799(PICKAXE), 0, STONE, STONE, STONE, STONE, STONE));
        assertTrue(outline(stack(SWORD, OMTEXCAVATION, 1), 0, STONE, STONE, STONE, STONE, STONE));
        assertTrue(outline(stack(PICKAXE, OMTEXCAVATION, 1), 0, DIRT, DIRT, DIRT, DIRT, DIRT));
        client.field_1765 = null;
        // With no crosshair target, the listener has to answer true before it reads the null
        // context.
        assertTrue(WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(null, null));
        assertTrue(drawn.drawn.isEmpty());
    }
}
