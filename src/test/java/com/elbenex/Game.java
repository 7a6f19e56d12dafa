/*
 * Static fields register content in textual order before the static block that deletes the config
 * file and calls Main.launch, so the mod starts only once that content exists. The helpers build
 * enchanted stacks and players holding an item, and total the drops and experience found in
 * world.entities.
 */
package com.elbenex;

import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.*;
import standin.Main;

// Test helper: the vanilla content the tests use, registered through the stand-in's registries, then the mod
// started once as the stand-in loader starts it (game directory: target/game).
public final class Game {
    /**
     * Must stay above PICKAXE, AXE and SWORD, whose constructors take it.
     */
    public static final class_1792 IRON_INGOT = item("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHARCOAL = item("charcoal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BEEF = item("beef", new class_1792(new class_1792.class_1793()));
    /**
     * The extra 5 reaches method_7889 on the stone's block item; other blocks pass 64 through the
     * two-argument block.
     */
    public static final class_2248 STONE = block("stone", new class_2248(class_4970.class_2251.method_9637().method_29292()), 5);
    public static final class_2248 DIRT = block("dirt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 OAK_LOG = block("oak_log", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 BIRCH_LOG = block("birch_log", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 IRON_ORE = block("iron_ore", new class_2248(class_4970.class_2251.method_9637().method_29292()));
    public static final class_2248 COAL_ORE = block("coal_ore", new class_2431(class_4970.class_2251.method_9637().method_29292(), class_6019.method_35017(2, 2)));
    public static final class_1792 PICKAXE = item("iron_pickaxe", new class_1810(4, IRON_INGOT, new class_1792.class_1793().method_7895(250)));
    public static final class_1792 AXE = item("iron_axe", new class_1743(8, IRON_INGOT, new class_1792.class_1793().method_7895(250)));
    public static final class_1792 SWORD = item("iron_sword", new class_1829(5, IRON_INGOT, new class_1792.class_1793().method_7895(250)));
    /**
     * Overriding method_8195 to return true makes m23_getName colour this enchantment with
     * colorIsCursed. DisenchantingTableTest expects 0xFF5555 for it and never sees it extracted.
     */
    public static final class_1887 CURSE = class_2378.method_10230(class_7923.field_41176, new class_2960("vanishing_curse"),
            new class_1887(class_1887.class_1888.field_9087, class_1886.field_9074, new class_1304[0]) {
                @Override
                public boolean method_8195() {
                    return true;
                }
            });
    public static final class_1299<class_1309> COW = class_2378.method_10230(class_7923.field_41177, new class_2960("cow"), new class_1299<>());

    static {
        // A failure becomes ExceptionInInitializerError, after which the JVM refuses Game to every
        // later caller, so no test runs without the mod.
        try {
            Files.deleteIfExists(MoreEnchantments.CONFIGFILE);
            Main.launch();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Has no body: calling it only forces Game's static initialisation, which the JVM runs once.
     * So Main.launch happens once however many test classes call it.
     */
    public static void start() {
    }

    static <T extends class_1792> T item(String path, T item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(path), item);
    }

    static <T extends class_2248> T block(String path, T block) {
        return block(path, block, 64);
    }

    static <T extends class_2248> T block(String path, T block, int maxCount) {
        item(path, new class_1747(block, new class_1792.class_1793().method_7889(maxCount)));
        return class_2378.method_10230(class_7923.field_41175, new class_2960(path), block);
    }

    // A stack with the enchantments in the order given: enchantment, level, enchantment, level...
    static class_1799 stack(class_1792 item, Object... enchantments) {
        class_1799 stack = new class_1799(item);
        Map<class_1887, Integer> map = new LinkedHashMap<>();
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException. The
        // LinkedHashMap keeps the given order, which the tests that pick the first non-curse
        // enchantment rely on.
        for (int i = 0; i < enchantments.length; i += 2) map.put((class_1887) enchantments[i], (Integer) enchantments[i + 1]);
        class_1890.method_8214(map, stack);
        return stack;
    }

    static class_3222 player(class_1937 world, class_1799 mainHand) {
        // The cast requires a class_3218; any other class_1937 throws ClassCastException.
        class_3222 player = new class_3222((class_3218) world);
        player.method_6122(class_1268.field_5808, mainHand);
        return player;
    }

    // Counts of the item entities in the world, per item id
    static Map<String, Integer> drops(class_1937 world) {
        // TreeMap sorts keys and merge adds counts, so stacks of 1 and 2 beef give beef=3. Keys
        // carry no namespace, as iron_sword in DisenchantingTableTest shows.
        Map<String, Integer> drops = new java.util.TreeMap<>();
        world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983())
                .forEach(s -> drops.merge(class_7923.field_41178.method_10221(s.method_7909()).method_12832(), s.method_7947(), Integer::sum));
        return drops;
    }

    static int experience(class_1937 world) {
        // Sums method_5919 over class_1303 entities, giving 0 when there are none.
        return world.entities.stream().filter(e -> e instanceof class_1303).mapToInt(e -> ((class_1303) e).method_5919()).sum();
    }
}
