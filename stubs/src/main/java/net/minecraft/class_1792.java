// Stand-in for Minecraft 1.20.1 Item: max count, max damage, name and the hooks this mod uses.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private final int maxCount;
    private final int maxDamage;

    /**
     * Reads only max count and max damage, while the game's item also takes rarity, food, recipe
     * remainder and fire resistance from its settings.
     */
    public class_1792(class_1793 settings) {
        this.maxCount = settings.field_8020;
        this.maxDamage = settings.field_8019;
    }

    @Override public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }
    public int method_7841() { return maxDamage; }
    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }
    public String method_7876() { return class_7923.field_41178.method_10221(this).method_42093("item"); }

    public static class class_1793 {
        int field_8020 = 64;
        int field_8019;

        public class_1793 method_7889(int maxCount) {
            this.field_8020 = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.field_8019 = maxDamage;
            return method_7889(1);
        }
    }
}
