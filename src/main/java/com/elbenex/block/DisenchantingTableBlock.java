/*
 * Block with a one-slot block entity that moves enchantments from an item into books. A right
 * click tries three actions in order, and the first that succeeds ends the click. First it puts
 * one item from the hand into the empty slot. Next it extracts the stored item's first non-curse
 * enchantment into an enchanted book when the hand holds a plain book. Last it returns the stored
 * item to an empty main hand. Replacing the block with a different one drops whatever the slot
 * holds.
 */
package com.elbenex.block;

import com.elbenex.block.entity.DisenchantingTableBlockEntity;
import com.elbenex.enchantment.M23_EnchantmentHelper;
import com.elbenex.item.M23_ItemGroupHelper;

import java.util.Map;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class DisenchantingTableBlock extends class_2237 {
    /**
     * Outline is the full block width but only 12 of 16 pixels tall.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 12.0, 16.0);

    public DisenchantingTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public class_2464 method_9604(class_2680 state) {
        // Overrides the base class render type so the block model is drawn.
        return class_2464.field_11458;
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DisenchantingTableBlockEntity(pos, state);
    }

    /**
     * Order example: with an empty slot, holding a sword inserts it. Holding a book then strips
     * one enchantment per click. An empty main hand takes the sword back.
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof DisenchantingTableBlockEntity tableEntity) {
            if (this.addItem(tableEntity, world, pos, player, hand)) {
                return class_1269.field_5812;
            } else if (this.use(tableEntity, world, pos, player, hand)) {
                return class_1269.field_5812;
            } else if (this.returnItem(tableEntity, world, pos, player, hand)) {
                return class_1269.field_5812;
            } else {
                class_1799 itemStack = player.method_5998(hand);
                // Reached when no action applied. A held block item gives field_21466; anything
                // else, including an empty hand, gives field_5811.
                return !itemStack.method_7960() && itemStack.method_7909() instanceof class_1747 ? class_1269.field_21466 : class_1269.field_5811;
            }
        } else {
            return class_1269.field_5811;
        }
    }

    private boolean addItem(DisenchantingTableBlockEntity blockEntity, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand) {
        // Only an empty slot is filled; otherwise this returns false so use and returnItem get
        // their turn.
        if (!blockEntity.method_5438(0).method_7960()) {
            return false;
        } else {
            class_1799 itemStack = player.method_5998(hand);
            if (itemStack.method_7960()) {
                return false;
            } else {
                // Only a single-item copy is stored. Creative players keep their held stack, and
                // others lose one item.
                blockEntity.method_5447(0, itemStack.method_46651(1));
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                world.method_8396(player, pos, class_3417.field_14667, class_3419.field_15245, 1.0F, 1.0F);
                return true;
            }
        }
    }

    private boolean use(DisenchantingTableBlockEntity blockEntity, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand) {
        // Non-creative players need at least 5 experience levels; this guarantees the later cost
        // of 5 cannot go below zero.
        if (!player.method_31549().field_7477 && player.field_7520 < 5) {
            return false;
        } else {
            class_1799 itemStack = blockEntity.method_5438(0);
            if (itemStack.method_7960()) {
                return false;
            } else {
                Map<class_1887, Integer> map = class_1890.method_8222(itemStack);
                if (map.isEmpty()) {
                    return false;
                }

                //取出第一个非诅咒附魔
                class_1887[] enchantments = map.keySet().toArray(new class_1887[0]);
                class_1887 firstEnch = null;
                int index = 0;
                // index is the enchantment's position in the map's iteration order, and
                // removeEnchantment receives that index. Example: with a curse first and Sharpness
                // second, firstEnch is Sharpness and index is 1.
                for (int i = 0; i < map.size(); i++) {
                    if (!enchantments[i].method_8195()) {
                        firstEnch = enchantments[i];
                        index = i;
                        break;
                    }
                }
                // If every enchantment is a curse, nothing is extracted and returnItem is tried
                // next.
                if (firstEnch == null) {
                    return false;
                } else {
                    int level = map.get(firstEnch);

                    class_1799 itemStackInHand = player.method_5998(hand);
                    // Only a plain book in the acting hand triggers extraction; any other held
                    // item returns false.
                    if (itemStackInHand.method_31574(class_1802.field_8529)) {
                        // The book carries the same enchantment and level. It goes into the
                        // inventory, or is dropped if the inventory has no room.
                        player.method_31548().method_7398(M23_ItemGroupHelper.getEnchantedBook(firstEnch, level));
                        if (!player.method_31549().field_7477) {
                            itemStackInHand.method_7934(1);
                        }
                        // The slot receives the stripped copy, so each click removes one
                        // enchantment.
                        blockEntity.method_5447(0, M23_EnchantmentHelper.removeEnchantment(itemStack, index));

                        if (!player.method_31549().field_7477) {
                            // Example: a player at level 7 drops to level 2.
                            player.method_7316(-5);
                        }

                        world.method_8396(player, pos, class_3417.field_15119, class_3419.field_15245, 1.0F, 1.0F);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
    }

    private boolean returnItem(DisenchantingTableBlockEntity blockEntity, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand) {
        // Returning the item is only possible with the main hand, and only when the slot holds
        // something.
        if (hand == class_1268.field_5808 && !blockEntity.method_5438(0).method_7960()) {
            class_1799 itemStack = player.method_5998(hand);
            if (itemStack.method_7960()) {
                // An item with a max count of 1 goes straight into the empty hand. Stackable items
                // are offered to the inventory instead.
                if (blockEntity.method_5438(0).method_7914() == 1) {
                    player.method_6122(hand, blockEntity.method_5438(0).method_7972());
                } else {
                    player.method_31548().method_7398(blockEntity.method_5438(0).method_7972());
                }
                // The slot is cleared after a copy has been handed out, so the item exists only
                // once.
                blockEntity.method_5447(0, class_1799.field_8037);

                world.method_8396(player, pos, class_3417.field_15197, class_3419.field_15248, 0.5F, 1.0F);

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the block itself changes, not on a state change of the same block. The
        // stored item is scattered into the world and neighbours are updated before the superclass
        // handles removal.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof DisenchantingTableBlockEntity tableEntity) {
                class_1264.method_5451(world, pos, tableEntity);
                world.method_8455(pos, this);
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }
}
