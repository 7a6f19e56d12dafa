/*
 * When a player damages something, every other stack in the off hand and main inventory that
 * carries this enchantment strikes the same target in turn. The target is resolved first, with a
 * class_1508 standing for its field_7007. The main-hand item is then put on cooldown. Each
 * qualifying stack deals damage computed by getAttackDamage, with at most one strike per distinct
 * item id.
 */
package com.elbenex.enchantment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class SynergyStrikeEnchantment extends class_1887 {

    public SynergyStrikeEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Also accepts class_1743 and class_1835 items; other stacks defer to the base check.
        return (stack.method_7909() instanceof class_1743) ||
                (stack.method_7909() instanceof class_1835) ? true : super.method_8192(stack);
    }

    public void method_8189(class_1309 user, class_1297 entity, int level) {
        if (user instanceof class_1657 player) {
            class_1309 livingTarget;
            if (entity instanceof class_1309 livingEntity) {
                livingTarget = livingEntity;
            } else if (entity instanceof class_1508 part) {
                livingTarget = part.field_7007;
            } else {
                return;
            }
            class_1792 mainItem = player.method_6047().method_7909();
            // The 100-tick cooldown on the main-hand item gates the whole follow-up, so repeat
            // hits within it add no strikes.
            if (player.method_7357().method_7904(mainItem)) return;
            player.method_7357().method_7906(mainItem, 100);

            // Items already used for this strike, starting with the main-hand one
            Set<class_2960> usedIds = new HashSet<>();
            usedIds.add(class_7923.field_41178.method_10221(mainItem));

            List<class_1799> list = new ArrayList<>();
            // The off-hand stack is added even when empty; an empty stack has no enchantment
            // level, so it is skipped below. The main-hand stack also turns up in the inventory
            // scan, but its id is already in the set.
            list.add(player.method_5998(class_1268.field_5810));
            for (class_1799 itemStack : player.method_31548().field_7547) {
                if (!itemStack.method_7960()) {
                    list.add(itemStack);
                }
            }

            for (class_1799 itemStack : list) {
                class_2960 id = class_7923.field_41178.method_10221(itemStack.method_7909());
                if (class_1890.method_8225(MoreEnchantmentsEnchantments.SYNERGYSTRIKE, itemStack) != 0 && !usedIds.contains(id)) {
                    usedIds.add(id);
                    // Clearing the target's damage cooldown lets each follow-up strike land in the
                    // same tick instead of being absorbed by the previous hit.
                    livingTarget.field_6008 = 0;
                    if (livingTarget.method_5643(player.method_48923().method_48802(player),
                            getAttackDamage(itemStack, player, livingTarget))) {
                        // Only a strike that actually deals damage runs the stack's post-hit
                        // handling.
                        itemStack.method_7979(livingTarget, player);
                    }
                }
            }
        }
    }

    /**
     * Damage is the matching modifier's value plus the player's attack damage attribute plus the
     * stack's enchantment bonus against the target's group. A stack without a modifier carrying
     * that UUID yields 0.
     */
    private static float getAttackDamage(class_1799 itemStack, class_1657 player, class_1309 entity) {
        double damage = 0;
        for (var entry : itemStack.method_7926(class_1304.field_6173).entries()) {
            class_1322 entityAttributeModifier = entry.getValue();
            if (entityAttributeModifier.method_6189().equals(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"))) {
                damage = entityAttributeModifier.method_6186();
                damage += player.method_26826(class_5134.field_23721);
                damage += class_1890.method_8218(itemStack, entity.method_6046());
                break;
            }
        }
        return (float)damage;
    }
}
