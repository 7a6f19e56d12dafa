/*
 * Logic for an anvil-like three-slot screen: slots 0 and 1 accept any stack, and slot 2 holds the
 * computed output. method_24928 works out the output and level cost from the inputs, the stored
 * name and the player's state. setNewItemName, which the rename packet drives, stores a sanitized
 * name and then recomputes. method_24923 charges the cost and consumes the inputs when the output
 * is taken. levelCost is registered through method_17362 in the constructor, and repairItemUsage
 * carries the number of slot 1 units used by the last repair over into method_24923.
 */
package com.elbenex.screen;

import com.elbenex.block.BetterAnvilBlock;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_155;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_4861;
import net.minecraft.class_6088;
import net.minecraft.class_8047;

import org.jetbrains.annotations.Nullable;

public class BetterAnvilScreenHandler extends class_4861 {
    /**
     * Set to 0 on each recompute with a non-empty slot 0 and raised only by the repair path, so
     * every other merge consumes the whole slot 1 stack.
     */
    private int repairItemUsage;
    @Nullable
    private String newItemName;
    private final class_3915 levelCost;

    public BetterAnvilScreenHandler(int syncId, class_1661 inventory) {
        this(syncId, inventory, class_3914.field_17304);
    }

    public BetterAnvilScreenHandler(int syncId, class_1661 inventory, class_3914 context) {
        super(MoreEnchantmentsScreenHandlerType.BETTER_ANVIL, syncId, inventory, context);
        this.levelCost = class_3915.method_17403();
        this.method_17362(this.levelCost);
    }

    @Override
    protected class_8047 method_48352() {
        return class_8047.method_48364()
                .method_48374(0, 27, 47, input -> true)
                .method_48374(1, 76, 47, input -> true)
                .method_48373(2, 134, 47)
                .method_48372();
    }

    // 只能在更好的铁砧方块上使用
    @Override
    protected boolean method_24925(class_2680 state) {
        return state.method_26204() instanceof BetterAnvilBlock;
    }

    @Override
    protected boolean method_24927(class_1657 player, boolean present) {
        // Taking the output needs a cost above 0 and either field_7477 of method_31549 or
        // field_7520 at least equal to the cost.
        return (player.method_31549().field_7477 || player.field_7520 >= this.levelCost.method_17407()) && this.levelCost.method_17407() > 0;
    }

    @Override
    protected void method_24923(class_1657 player, class_1799 stack) {
        // The cost is read here before it is reset to 0 further down, so this step must stay
        // first.
        if (!player.method_31549().field_7477) {
            player.method_7316(-this.levelCost.method_17407());
        }

        this.field_22480.method_5447(0, class_1799.field_8037);
        if (this.repairItemUsage > 0) {
            class_1799 itemStack = this.field_22480.method_5438(1);
            // With repairItemUsage 3, a slot 1 stack of 5 keeps 2 units, while a stack of 3 or
            // fewer is cleared.
            if (!itemStack.method_7960() && itemStack.method_7947() > this.repairItemUsage) {
                itemStack.method_7934(this.repairItemUsage);
                this.field_22480.method_5447(1, itemStack);
            } else {
                this.field_22480.method_5447(1, class_1799.field_8037);
            }
        } else {
            this.field_22480.method_5447(1, class_1799.field_8037);
        }

        this.levelCost.method_17404(0);
        this.field_22481.method_17393((world, blockPos) -> {
            world.method_20290(class_6088.field_31118, blockPos, 0);
        });
    }

    @Override
    public void method_24928() {
        class_1799 itemStack = this.field_22480.method_5438(0);
        // Every path below sets levelCost again, so this 1 never remains.
        this.levelCost.method_17404(1);
        int cost = 0;
        int baseCost = 0;
        int renameCost = 0;
        if (itemStack.method_7960()) {
            this.field_22479.method_5447(0, class_1799.field_8037);
            this.levelCost.method_17404(0);
        } else {
            class_1799 result = itemStack.method_7972();
            class_1799 addition = this.field_22480.method_5438(1);
            Map<class_1887, Integer> enchantments = class_1890.method_8222(result);
            // baseCost adds the method_7928 values of both inputs; it raises levelCost but never
            // counts as a change, so with cost 0 the output is still cleared.
            baseCost += itemStack.method_7928() + (addition.method_7960() ? 0 : addition.method_7928());
            this.repairItemUsage = 0;
            if (!addition.method_7960()) {
                boolean isEnchantedBook = addition.method_31574(class_1802.field_8598) && !class_1772.method_7806(addition).isEmpty();
                if (result.method_7963() && result.method_7909().method_7878(itemStack, addition)) {
                    // Each unit of slot 1 lowers method_7919 by up to a quarter of method_7936,
                    // using integer division; with method_7936 100 and method_7919 60,
                    // repairAmount is min(60, 25) = 25. A method_7919 of 0, or a method_7936 below
                    // 4, gives no repair and clears the output.
                    int repairAmount = Math.min(result.method_7919(), result.method_7936() / 4);
                    if (repairAmount <= 0) {
                        this.field_22479.method_5447(0, class_1799.field_8037);
                        this.levelCost.method_17404(0);
                        return;
                    }

                    int usedCount;
                    // The loop stops when repairAmount reaches 0 or every unit of slot 1 is used;
                    // each unit used adds 1 to cost.
                    for(usedCount = 0; repairAmount > 0 && usedCount < addition.method_7947(); ++usedCount) {
                        int newDamage = result.method_7919() - repairAmount;
                        result.method_7974(newDamage);
                        ++cost;
                        repairAmount = Math.min(result.method_7919(), result.method_7936() / 4);
                    }

                    this.repairItemUsage = usedCount;
                } else {
                    // Without an enchanted book, slot 1 must be the same item and the copy must
                    // pass method_7963, otherwise the output is cleared.
                    if (!isEnchantedBook && (!result.method_31574(addition.method_7909()) || !result.method_7963())) {
                        this.field_22479.method_5447(0, class_1799.field_8037);
                        this.levelCost.method_17404(0);
                        return;
                    }

                    if (result.method_7963() && !isEnchantedBook) {
                        int inputDurability = itemStack.method_7936() - itemStack.method_7919();
                        int additionDurability = addition.method_7936() - addition.method_7919();
                        // Adds the remaining value of both inputs plus 12% of method_7936: with
                        // method_7936 250 and method_7919 200 on slot 0 and 100 on slot 1, that is
                        // 50 + 150 + 30 = 230, so newDamage is 250 - 230 = 20; a total above
                        // method_7936 clamps to 0.
                        int addedDurability = additionDurability + result.method_7936() * 12 / 100;
                        int totalDurability = inputDurability + addedDurability;
                        int newDamage = result.method_7936() - totalDurability;
                        if (newDamage < 0) {
                            newDamage = 0;
                        }

                        // Only applied, and only adds 2 to cost, when it lowers method_7919.
                        if (newDamage < result.method_7919()) {
                            result.method_7974(newDamage);
                            cost += 2;
                        }
                    }

                    Map<class_1887, Integer> additionEnchantments = class_1890.method_8222(addition);
                    boolean anyAccepted = false;
                    boolean anyRejected = false;
                    Iterator<class_1887> iterator = additionEnchantments.keySet().iterator();

                    // Walks every enchantment of slot 1 and skips null keys. At the end the output
                    // is cleared only if some enchantments were rejected and none were accepted,
                    // so an addition with no enchantments falls through with cost unchanged.
                    enchantLoop:
                    while(true) {
                        class_1887 enchantment;
                        do {
                            if (!iterator.hasNext()) {
                                if (anyRejected && !anyAccepted) {
                                    this.field_22479.method_5447(0, class_1799.field_8037);
                                    this.levelCost.method_17404(0);
                                    return;
                                }
                                break enchantLoop;
                            }

                            enchantment = iterator.next();
                        } while(enchantment == null);

                        int currentLevel = enchantments.getOrDefault(enchantment, 0);
                        int newLevel = additionEnchantments.get(enchantment);
                        // Equal levels go up by one (2 and 2 give 3); otherwise the higher level
                        // wins (1 and 3 give 3).
                        newLevel = currentLevel == newLevel ? newLevel + 1 : Math.max(newLevel, currentLevel);
                        boolean acceptable = enchantment.method_8192(itemStack);
                        // field_7477, or a book in slot 0, lifts the method_8192 check, but the
                        // conflict loop below can still reject the enchantment.
                        if (this.field_22482.method_31549().field_7477 || itemStack.method_31574(class_1802.field_8598)) {
                            acceptable = true;
                        }

                        // Each existing enchantment that fails method_8188 against the incoming
                        // one rejects it and adds 1 to cost, even though a rejected enchantment is
                        // not applied.
                        for (class_1887 existing : enchantments.keySet()) {
                            if (existing != enchantment && !enchantment.method_8188(existing)) {
                                acceptable = false;
                                ++cost;
                            }
                        }

                        if (!acceptable) {
                            anyRejected = true;
                        } else {
                            anyAccepted = true;
                            // Levels are capped at method_8183 before they are stored.
                            if (newLevel > enchantment.method_8183()) {
                                newLevel = enchantment.method_8183();
                            }

                            enchantments.put(enchantment, newLevel);
                            // 按稀有度权重决定每级附魔的花费
                            int costPerLevel = 0;
                            // Weights 1, 2, 5 and 10 cost 8, 4, 2 and 1 per level, and any other
                            // weight costs 0. From a book the rate halves with a floor of 1, so
                            // weight 2 at level 3 costs 12, or 6 from a book, and weight 10 from a
                            // book still costs 1 per level.
                            switch (enchantment.method_8186().method_8197()) {
                                case 1 -> {
                                    costPerLevel = 8;
                                }
                                case 2 -> {
                                    costPerLevel = 4;
                                }
                                case 5 -> {
                                    costPerLevel = 2;
                                }
                                case 10 -> {
                                    costPerLevel = 1;
                                }
                            }

                            if (isEnchantedBook) {
                                costPerLevel = Math.max(1, costPerLevel / 2);
                            }

                            cost += costPerLevel * newLevel;
                            // A slot 0 stack of more than one unit sets cost to 40 after each
                            // accepted enchantment, replacing everything summed before.
                            if (itemStack.method_7947() > 1) {
                                cost = 40;
                            }
                        }
                    }
                }
            }

            // A stored name costs 1 and is applied only when method_51894 is false for it and it
            // differs from slot 0's method_7964 text; when the name is null or method_51894 is
            // true, a slot 0 stack with method_7938 set gets method_7925, also for 1.
            if (this.newItemName != null && !class_156.method_51894(this.newItemName)) {
                if (!this.newItemName.equals(itemStack.method_7964().getString())) {
                    renameCost = 1;
                    cost += renameCost;
                    result.method_7977(class_2561.method_43470(this.newItemName));
                }
            } else if (itemStack.method_7938()) {
                renameCost = 1;
                cost += renameCost;
                result.method_7925();
            }

            this.levelCost.method_17404(baseCost + cost);
            // The output appears only when something changed; baseCost alone leaves it empty,
            // though levelCost still shows baseCost.
            if (cost <= 0) {
                result = class_1799.field_8037;
            }

            // A result whose only change is the name is capped at 39 levels.
            if (renameCost == cost && renameCost > 0 && this.levelCost.method_17407() >= 40) {
                this.levelCost.method_17404(39);
            }

            if (!result.method_7960()) {
                // Takes the larger of the two inputs' method_7928 values, then passes it through
                // getNextCost unless only the name changed; for example, 3 becomes 7.
                int repairCost = result.method_7928();
                if (!addition.method_7960() && repairCost < addition.method_7928()) {
                    repairCost = addition.method_7928();
                }

                if (renameCost != cost || renameCost == 0) {
                    repairCost = getNextCost(repairCost);
                }

                result.method_7927(repairCost);
                // The merged map, including any raised levels, is written to the output only here.
                class_1890.method_8214(enchantments, result);
            }

            this.field_22479.method_5447(0, result);
            this.method_7623();
        }
    }

    public static int getNextCost(int cost) {
        // Repeated use from 0 gives 1, 3, 7, 15.
        return cost * 2 + 1;
    }

    public boolean setNewItemName(String newItemName) {
        // Returns true only when the sanitized name is accepted and differs from the stored one;
        // an output already in slot 2 is renamed directly, then method_24928 recomputes
        // everything.
        String string = sanitize(newItemName);
        if (string != null && !string.equals(this.newItemName)) {
            this.newItemName = string;
            if (this.method_7611(2).method_7681()) {
                class_1799 itemStack = this.method_7611(2).method_7677();
                if (class_156.method_51894(string)) {
                    itemStack.method_7925();
                } else {
                    itemStack.method_7977(class_2561.method_43470(string));
                }
            }

            this.method_24928();
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    private static String sanitize(String name) {
        String string = class_155.method_644(name);
        // A name longer than class_1706.field_30751 after method_644 gives null, which
        // setNewItemName rejects.
        return string.length() <= class_1706.field_30751 ? string : null;
    }

    public int getLevelCost() {
        return this.levelCost.method_17407();
    }
}
