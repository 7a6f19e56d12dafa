package com.elbenex.screen;

import com.elbenex.block.BetterAnvilBlock;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_155;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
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
import net.minecraft.class_8047;

import org.jetbrains.annotations.Nullable;

public class BetterAnvilScreenHandler extends class_4861 {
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
        return (player.method_31549().field_7477 || player.field_7520 >= this.levelCost.method_17407()) && this.levelCost.method_17407() > 0;
    }

    @Override
    protected void method_24923(class_1657 player, class_1799 stack) {
        if (!player.method_31549().field_7477) {
            player.method_7316(-this.levelCost.method_17407());
        }

        this.field_22480.method_5447(0, class_1799.field_8037);
        if (this.repairItemUsage > 0) {
            class_1799 itemStack = this.field_22480.method_5438(1);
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
            world.method_20290(1030, blockPos, 0);
        });
    }

    @Override
    public void method_24928() {
        class_1799 itemStack = this.field_22480.method_5438(0);
        this.levelCost.method_17404(1);
        int i = 0;
        int j = 0;
        int k = 0;
        if (itemStack.method_7960()) {
            this.field_22479.method_5447(0, class_1799.field_8037);
            this.levelCost.method_17404(0);
        } else {
            class_1799 itemStack2 = itemStack.method_7972();
            class_1799 itemStack3 = this.field_22480.method_5438(1);
            Map<class_1887, Integer> map = class_1890.method_8222(itemStack2);
            j += itemStack.method_7928() + (itemStack3.method_7960() ? 0 : itemStack3.method_7928());
            this.repairItemUsage = 0;
            if (!itemStack3.method_7960()) {
                boolean bl = itemStack3.method_31574(class_1802.field_8598) && !class_1772.method_7806(itemStack3).isEmpty();
                int l;
                int m;
                int o;
                int n;
                if (itemStack2.method_7963() && itemStack2.method_7909().method_7878(itemStack, itemStack3)) {
                    l = Math.min(itemStack2.method_7919(), itemStack2.method_7936() / 4);
                    if (l <= 0) {
                        this.field_22479.method_5447(0, class_1799.field_8037);
                        this.levelCost.method_17404(0);
                        return;
                    }

                    for(m = 0; l > 0 && m < itemStack3.method_7947(); ++m) {
                        n = itemStack2.method_7919() - l;
                        itemStack2.method_7974(n);
                        ++i;
                        l = Math.min(itemStack2.method_7919(), itemStack2.method_7936() / 4);
                    }

                    this.repairItemUsage = m;
                } else {
                    if (!bl && (!itemStack2.method_31574(itemStack3.method_7909()) || !itemStack2.method_7963())) {
                        this.field_22479.method_5447(0, class_1799.field_8037);
                        this.levelCost.method_17404(0);
                        return;
                    }

                    if (itemStack2.method_7963() && !bl) {
                        l = itemStack.method_7936() - itemStack.method_7919();
                        m = itemStack3.method_7936() - itemStack3.method_7919();
                        n = m + itemStack2.method_7936() * 12 / 100;
                        int p = l + n;
                        o = itemStack2.method_7936() - p;
                        if (o < 0) {
                            o = 0;
                        }

                        if (o < itemStack2.method_7919()) {
                            itemStack2.method_7974(o);
                            i += 2;
                        }
                    }

                    Map<class_1887, Integer> map2 = class_1890.method_8222(itemStack3);
                    boolean bl2 = false;
                    boolean bl3 = false;
                    Iterator<class_1887> iterator = map2.keySet().iterator();

                    enchantLoop:
                    while(true) {
                        class_1887 enchantment;
                        do {
                            if (!iterator.hasNext()) {
                                if (bl3 && !bl2) {
                                    this.field_22479.method_5447(0, class_1799.field_8037);
                                    this.levelCost.method_17404(0);
                                    return;
                                }
                                break enchantLoop;
                            }

                            enchantment = iterator.next();
                        } while(enchantment == null);

                        n = map.getOrDefault(enchantment, 0);
                        o = map2.get(enchantment);
                        o = n == o ? o + 1 : Math.max(o, n);
                        boolean bl4 = enchantment.method_8192(itemStack);
                        if (this.field_22482.method_31549().field_7477 || itemStack.method_31574(class_1802.field_8598)) {
                            bl4 = true;
                        }

                        for (class_1887 enchantment2 : map.keySet()) {
                            if (enchantment2 != enchantment && !enchantment.method_8188(enchantment2)) {
                                bl4 = false;
                                ++i;
                            }
                        }

                        if (!bl4) {
                            bl3 = true;
                        } else {
                            bl2 = true;
                            if (o > enchantment.method_8183()) {
                                o = enchantment.method_8183();
                            }

                            map.put(enchantment, o);
                            // 按稀有度权重决定每级附魔的花费
                            int q = 0;
                            switch (enchantment.method_8186().method_8197()) {
                                case 1 -> {
                                    q = 8;
                                }
                                case 2 -> {
                                    q = 4;
                                }
                                case 5 -> {
                                    q = 2;
                                }
                                case 10 -> {
                                    q = 1;
                                }
                            }

                            if (bl) {
                                q = Math.max(1, q / 2);
                            }

                            i += q * o;
                            if (itemStack.method_7947() > 1) {
                                i = 40;
                            }
                        }
                    }
                }
            }

            if (this.newItemName != null && !class_156.method_51894(this.newItemName)) {
                if (!this.newItemName.equals(itemStack.method_7964().getString())) {
                    k = 1;
                    i += k;
                    itemStack2.method_7977(class_2561.method_43470(this.newItemName));
                }
            } else if (itemStack.method_7938()) {
                k = 1;
                i += k;
                itemStack2.method_7925();
            }

            this.levelCost.method_17404(j + i);
            if (i <= 0) {
                itemStack2 = class_1799.field_8037;
            }

            if (k == i && k > 0 && this.levelCost.method_17407() >= 40) {
                this.levelCost.method_17404(39);
            }

            if (!itemStack2.method_7960()) {
                int r = itemStack2.method_7928();
                if (!itemStack3.method_7960() && r < itemStack3.method_7928()) {
                    r = itemStack3.method_7928();
                }

                if (k != i || k == 0) {
                    r = getNextCost(r);
                }

                itemStack2.method_7927(r);
                class_1890.method_8214(map, itemStack2);
            }

            this.field_22479.method_5447(0, itemStack2);
            this.method_7623();
        }
    }

    public static int getNextCost(int cost) {
        return cost * 2 + 1;
    }

    public boolean setNewItemName(String newItemName) {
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
        return string.length() <= 50 ? string : null;
    }

    public int getLevelCost() {
        return this.levelCost.method_17407();
    }
}
