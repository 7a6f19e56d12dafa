/*
 * Adds extra mob drops for an enchantment, using a JSON table that maps entity type ids to loot
 * entries. loadCustomJson rebuilds the static LOOT_CACHE from the resource manager, and dropItem
 * reads that cache for each entity. The shared cache must be loaded before drops can happen, and
 * while it is empty, dropItem does nothing.
 */
package com.elbenex.enchantment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elbenex.MoreEnchantments;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3518;
import net.minecraft.class_7923;

import org.slf4j.Logger;

public class ButcherEnchantment extends class_1887 {
    private static final String modId = "more_enchantments";
    private static final Logger logger = MoreEnchantments.LOGGER;

    /**
     * Keys are entity type ids in string form, such as the text from an identifier's toString.
     * Only non-empty lists are stored.
     */
    private static final Map<String, List<LootItem>> LOOT_CACHE = new HashMap<>();

    public ButcherEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173, class_1304.field_6171});
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    private static class LootItem {
        public class_1792 item;
        public double chance;
        public int min;
        public int max;

        class_1799 getItemStack() {
            // The count is uniform between min and max, both inclusive. For example, min 1 and max
            // 3 gives nextInt(3)+1, which is 1, 2 or 3. The max value must not be below min, or
            // nextInt receives a non-positive bound.
            return new class_1799(this.item, new Random().nextInt(this.max - this.min + 1) + this.min);
        }
    }

    public static void loadCustomJson(class_3300 resourceManager) {
        class_2960 id = new class_2960(modId, "other/creature_loot_tables.json");
        // The cache is cleared before parsing, so a reload never merges with old entries.
        LOOT_CACHE.clear();
        try {
            class_3298 resource = resourceManager.method_14486(id).orElseThrow();

            try (InputStreamReader reader = new InputStreamReader(resource.method_14482())) {
                for (Map.Entry<String, JsonElement> entry : class_3518.method_15255(reader).entrySet()) {
                    List<LootItem> lootList = new ArrayList<>();
                    for (JsonElement element : entry.getValue().getAsJsonArray()) {
                        JsonObject itemObject = element.getAsJsonObject();
                        LootItem loot = new LootItem();
                        // Entries whose item id is not in the item registry are dropped without
                        // any log message.
                        Optional<class_1792> itemOptional = class_7923.field_41178.method_17966(class_2960.method_12829(class_3518.method_15265(itemObject, "item")));
                        if(itemOptional.isPresent()) {
                            loot.item = itemOptional.get();
                            // Chance defaults to 1.0, which means the item always drops. A chance
                            // of zero or less skips the entry.
                            loot.chance = class_3518.method_34915(itemObject, "chance", 1.0);
                            if (loot.chance <= 0)
                                continue;
                            // An entry with no count field is skipped entirely.
                            JsonElement countElement = itemObject.get("count");
                            if(countElement == null) {
                                continue;
                            }
                            // Count is either an object like {"min":1,"max":3} or a plain integer,
                            // which sets both min and max.
                            if(countElement.isJsonObject()) {
                                JsonObject countObject = countElement.getAsJsonObject();
                                loot.min = class_3518.method_15260(countObject, "min");
                                loot.max = class_3518.method_15260(countObject, "max");
                            } else {
                                loot.min = loot.max = class_3518.method_15260(itemObject, "count");
                            }
                            lootList.add(loot);
                        }
                    }
                    if (!lootList.isEmpty())
                        LOOT_CACHE.put(entry.getKey(), lootList);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, a non-array value or a bad field, discards
            // everything parsed so far. Afterwards no custom drops exist.
            LOOT_CACHE.clear();
            logger.warn("Error occurred while loading internal resource json {}", id.toString(), e);
        }
    }

    public static void dropItem(class_1309 entity, class_1657 player) {
        if (LOOT_CACHE.isEmpty())
            return;
        List<LootItem> lootList = LOOT_CACHE.get(class_1299.method_5890(entity.method_5864()).toString());
        if (lootList == null) {
            return;
        }
        for (LootItem lootItem : lootList) {
            // Each entry rolls on its own using the player's random float in [0,1). With chance
            // 0.25, a roll of 0.2 drops the item and a roll of 0.3 does not, so one kill can yield
            // several entries.
            if (player.method_6051().method_43057() <= lootItem.chance) {
                entity.method_5775(lootItem.getItemStack());
            }
        }
    }
}
