// Stand-in for Minecraft 1.20.1 ItemStack: item, count, damage, custom name, repair cost and
// enchantments in order (stored ones on an enchanted book).
package net.minecraft;

import com.google.common.collect.Multimap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private int repairCost;
    private class_2561 customName;
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
    final Map<class_1887, Integer> storedEnchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return method_7909().method_7882(); }
    public int method_7936() { return method_7909().method_7841(); }
    public boolean method_7963() { return !method_7960() && method_7936() > 0; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike the game, Unbreaking is not applied and client worlds are not skipped, so the
        // whole amount is added to the damage.
        if (!method_7963() || entity instanceof class_1657 player && player.method_7337()) return;
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public void method_7979(class_1309 target, class_1657 attacker) { method_7909().method_7873(this, target, attacker); }
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return method_7909().method_7844(slot); }
    public int method_7928() { return repairCost; }
    public void method_7927(int repairCost) { this.repairCost = repairCost; }
    public boolean method_7938() { return customName != null; }

    public class_1799 method_7977(class_2561 name) {
        this.customName = name;
        return this;
    }

    public void method_7925() { customName = null; }

    // Of the sub-NBT keys only the two of the enchantments are kept here
    public void method_7983(String key) {
        if (key.equals("Enchantments")) enchantments.clear();
        if (key.equals("StoredEnchantments")) storedEnchantments.clear();
    }

    public class_2561 method_7964() {
        return customName != null ? customName : class_2561.method_43471(method_7909().method_7876());
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.repairCost = repairCost;
        copy.customName = customName;
        copy.enchantments.putAll(enchantments);
        copy.storedEnchantments.putAll(storedEnchantments);
        return copy;
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = method_7972();
        if (!copy.method_7960()) copy.count = count;
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_46651(taken);
        method_7934(taken);
        return part;
    }

    /**
     * Names are compared by their plain text, so names that differ only in style match, while the
     * game compares the whole NBT of both stacks.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.repairCost == b.repairCost
                && Objects.equals(a.customName == null ? null : a.customName.getString(), b.customName == null ? null : b.customName.getString())
                && a.enchantments.equals(b.enchantments) && a.storedEnchantments.equals(b.storedEnchantments);
    }

    /**
     * The game writes Count as a byte and nests the other fields in a tag compound, while here all
     * of them go at the top level and the name is written as plain text.
     */
    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10569("Count", method_7947());
        nbt.method_10569("Damage", damage);
        nbt.method_10569("RepairCost", repairCost);
        if (customName != null) nbt.method_10582("Name", customName.getString());
        nbt.method_10566("Enchantments", class_1890.toNbt(enchantments));
        nbt.method_10566("StoredEnchantments", class_1890.toNbt(storedEnchantments));
        return nbt;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id"))), nbt.method_10550("Count"));
        stack.damage = nbt.method_10550("Damage");
        stack.repairCost = nbt.method_10550("RepairCost");
        if (nbt.method_10545("Name")) stack.customName = class_2561.method_43470(nbt.method_10558("Name"));
        stack.enchantments.putAll(class_1890.method_22445(nbt.method_10554("Enchantments", 10)));
        stack.storedEnchantments.putAll(class_1890.method_22445(nbt.method_10554("StoredEnchantments", 10)));
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()) + (enchantments.isEmpty() ? "" : " " + enchantments.values());
    }
}
