/*
 * Registers a client-side block-outline hook that replaces the default outline with boxes around
 * every block an excavation enchantment would target. Each frame it reads the current hit, player
 * and world from the client. When the hit is a stone-tagged block and the held stack has
 * OMTEXCAVATION or TMTEXCAVATION, it collects candidate positions into posList, converts each to
 * camera-relative coordinates and draws a box. OMTEXCAVATION is tested first, so a stack with both
 * enchantments gets the OMT pattern.
 */
package com.elbenex.event;

import com.elbenex.enchantment.MoreEnchantmentsEnchantments;
import com.elbenex.enchantment.OMTExcavationEnchantment;
import com.elbenex.registry.tag.M23_BlockTags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4588;
import net.minecraft.class_761;

@Environment(EnvType.CLIENT)
public class MoreEnchantmentsClientEvents {
    /**
     * Each call registers one more listener on BLOCK_OUTLINE, so this should run once during
     * client setup.
     */
    public static void initialize() {
        // Returning false replaces the vanilla outline with the boxes drawn here
        WorldRenderEvents.BLOCK_OUTLINE.register((worldRenderContext, context) -> {
            class_310 client = class_310.method_1551();
            class_239 hitResult = client.field_1765;

            // Only hits of type field_1332 are handled, and the cast to class_3965 below depends
            // on this check.
            if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1332) {
                class_1657 player = client.field_1724;
                class_1937 world = client.field_1687;
                class_2338 pos = ((class_3965) hitResult).method_17777();
                class_2680 state = world.method_8320(pos);

                // Blocks that method_7305 rejects keep the default outline and get no extended
                // boxes.
                if (!player.method_7305(state)) {
                    return true;
                }

                class_1799 stack = player.method_6047();
                List<class_2338> posList = new ArrayList<>();

                // A non-zero level from method_8225 means the held stack carries OMTEXCAVATION;
                // the targeted block is always boxed first.
                if (state.method_26164(M23_BlockTags.STONES) && class_1890.method_8225(MoreEnchantmentsEnchantments.OMTEXCAVATION, stack) != 0){
                    posList.add(pos);
                    // OMTExcavationEnchantment.UP chooses the second block, one above when true
                    // and one below when false, so posList ends up with one or two positions.
                    class_2338 newPos = pos.method_10069(0, OMTExcavationEnchantment.UP ? 1 : -1, 0);
                    class_2680 newState = world.method_8320(newPos);
                    if(newState.method_26164(M23_BlockTags.STONES) && player.method_7305(newState)){
                        posList.add(newPos);
                    }
                    // Boxes are drawn relative to the camera: a block at x 100 with the camera at
                    // x 98.5 gives a box from 1.5 to 2.5 on that axis.
                    class_243 cameraPos = worldRenderContext.camera().method_19326();
                    for(class_2338 blockPos : posList){
                        double x = blockPos.method_10263() - cameraPos.field_1352;
                        double y = blockPos.method_10264() - cameraPos.field_1351;
                        double z = blockPos.method_10260() - cameraPos.field_1350;
                        // The buffer is fetched per box from the same consumer provider, and every
                        // box gets the same four trailing float arguments, so all boxes look
                        // alike.
                        class_4588 buffer = worldRenderContext.consumers().getBuffer(class_1921.field_21695);
                        class_761.method_22980(worldRenderContext.matrixStack(), buffer, x, y, z, x + 1, y + 1, z + 1, 0f, 0.5f, 1f, 1.0f);
                    }
                    // false suppresses the default outline, because the targeted block already has
                    // a box.
                    return false;
                }

                else if (state.method_26164(M23_BlockTags.STONES) && class_1890.method_8225(MoreEnchantmentsEnchantments.TMTEXCAVATION, stack) != 0){
                    posList.add(pos);
                    // The facing from method_5735 decides which plane the 3 by 3 grid lies in:
                    // field_11034 or field_11039 spreads it via method_10095 and method_10072, and
                    // any other facing via method_10078 and method_10067.
                    class_2350 direction = player.method_5735();
                    // These nine candidates are pos, its method_10084 and method_10074 neighbours,
                    // and six side positions added below.
                    List<class_2338> positions = new ArrayList<>(Arrays.asList(pos, pos.method_10084(), pos.method_10074()));
                    if(direction == class_2350.field_11034 || direction == class_2350.field_11039){
                        positions.addAll(Arrays.asList(pos.method_10095(), pos.method_10072(), pos.method_10095().method_10084(), pos.method_10072().method_10084(), pos.method_10095().method_10074(), pos.method_10072().method_10074()));
                    }
                    else{
                        positions.addAll(Arrays.asList(pos.method_10078(), pos.method_10067(), pos.method_10078().method_10084(), pos.method_10067().method_10084(), pos.method_10078().method_10074(), pos.method_10067().method_10074()));
                    }
                    // A candidate is kept only when it is stone-tagged and accepted by
                    // method_7305, the same tests applied to the targeted block.
                    for(class_2338 newPos : positions){
                        class_2680 newState = world.method_8320(newPos);
                        if(newState.method_26164(M23_BlockTags.STONES) && player.method_7305(newState)){
                            posList.add(newPos);
                        }
                    }
                    class_243 cameraPos = worldRenderContext.camera().method_19326();
                    for(class_2338 blockPos : posList){
                        double x = blockPos.method_10263() - cameraPos.field_1352;
                        double y = blockPos.method_10264() - cameraPos.field_1351;
                        double z = blockPos.method_10260() - cameraPos.field_1350;
                        class_4588 buffer = worldRenderContext.consumers().getBuffer(class_1921.field_21695);
                        class_761.method_22980(worldRenderContext.matrixStack(), buffer, x, y, z, x + 1, y + 1, z + 1, 0f, 0.5f, 1f, 1.0f);
                    }
                    return false;
                }

                // Stone without either excavation enchantment keeps the default outline, and so
                // does any block outside the tag.
                return true;
            }

            return true;
        });
    }
}
