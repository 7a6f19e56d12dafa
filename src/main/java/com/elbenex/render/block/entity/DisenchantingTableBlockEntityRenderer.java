/*
 * Draws the stack in slot 0 of a disenchanting table block entity as a bobbing, spinning item
 * above the block and, when enabled, a column of its enchantment names above that. The rendering
 * options are static and shared by every renderer instance. loadConfig fills them from the mod's
 * JSON config file, and initialize calls it once during setup, so edits to the file only take
 * effect after another loadConfig call.
 */
package com.elbenex.render.block.entity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elbenex.MoreEnchantments;
import com.elbenex.block.entity.DisenchantingTableBlockEntity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3518;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.slf4j.Logger;

@Environment(EnvType.CLIENT)
public class DisenchantingTableBlockEntityRenderer implements class_827<DisenchantingTableBlockEntity> {
    private static final Logger logger = MoreEnchantments.LOGGER;
    private static final Path configFile = MoreEnchantments.CONFIGFILE;

    /**
     * Defaults used when the file is missing or loading fails; COLOR and COLOR_ISCURSED are passed
     * unchanged to m23_getName.
     */
    private static boolean RENDER_TEXT = true;
    private static String COLOR = "white";
    private static String COLOR_ISCURSED = "red";

    public DisenchantingTableBlockEntityRenderer(class_5614.class_5615 ctx) {
    }

    //加载配置
    public static void loadConfig() {
        try {
            if (Files.exists(configFile)) {
                // Reads a "disenchantingtablerenderer" object from the top-level JSON object, with
                // "display", "color" and "color_iscursed" inside it; any exception while reading
                // or parsing goes to the catch and is logged.
                JsonObject jsonObject = class_3518.method_52226(JsonParser.parseString(Files.readString(configFile)).getAsJsonObject(), "disenchantingtablerenderer").getAsJsonObject();
                RENDER_TEXT = class_3518.method_15270(jsonObject, "display");
                COLOR = class_3518.method_15265(jsonObject, "color");
                COLOR_ISCURSED = class_3518.method_15265(jsonObject, "color_iscursed");
                // Returning here skips the reset below, so the defaults are restored only when the
                // file is absent or loading threw, and in the latter case any value already set
                // before the failure is overwritten as well.
                return;
            }
        } catch (Exception e) {
            logger.warn("Error occurred while loading config json {}", configFile.toString(), e);
        }
        RENDER_TEXT = true;
        COLOR = "white";
        COLOR_ISCURSED = "red";
    }
    @Override
    public void method_3569(DisenchantingTableBlockEntity entity, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {
        class_1937 world = entity.method_10997();
        if (!world.field_9236) return;

        class_1799 itemStack = entity.method_5438(0);
        // An empty slot 0 draws nothing, neither the item nor any text.
        if (itemStack.method_7960()) return;

        // 渲染物品
        matrices.method_22903();
        matrices.method_22904(0.5, 1.0, 0.5);

        // 让物品随时间上下浮动并旋转
        float time = world.method_8510() + tickDelta;
        matrices.method_46416(0, (float) Math.sin(time * 0.1f) * 0.1f, 0);
        matrices.method_22907(class_7833.field_40716.rotationDegrees((time * 3.0f) % 360));

        class_310 client = class_310.method_1551();
        client.method_1480().method_23178(itemStack, class_811.field_4318, light, overlay,
                matrices, vertexConsumers, world, 1);
        // Closes the bracket opened for the item, so its bob and spin do not carry into the text
        // transform.
        matrices.method_22909();

        if (RENDER_TEXT) {
            // 渲染附魔文本
            matrices.method_22903();
            matrices.method_22904(0.5, 1.65, 0.5);
            // The text is turned by client.method_1561().method_24197() and scaled by 0.025 with x
            // and y negated, so one text unit equals 0.025 units in the block frame.
            matrices.method_22907(client.method_1561().method_24197());
            matrices.method_22905(-0.025f, -0.025f, 0.025f);

            Map<class_1887, Integer> enchantments = class_1890.method_8222(itemStack);
            List<class_2561> enchantTexts = new ArrayList<>();

            // One line per entry of the enchantment map, in the map's iteration order, each built
            // by m23_getName with the configured colours.
            enchantments.forEach((ench, level) -> {
                enchantTexts.add(ench.m23_getName(level, COLOR, COLOR_ISCURSED));
            });

            if (!enchantTexts.isEmpty()) {
                class_327 textRenderer = client.field_1772;
                int y = 0;
                for (class_2561 text : enchantTexts) {
                    float width = textRenderer.method_27525(text);

                    // Each line starts at minus half its measured width, which centres it on the
                    // table.
                    textRenderer.method_30882(
                            text,
                            -width / 2,
                            y,
                            0xFFFFFF,
                            false,
                            matrices.method_23760().method_23761(),
                            vertexConsumers,
                            class_327.class_6415.field_33993,
                            0,
                            class_765.field_32767
                    );

                    // Each later line moves 10 units lower in local y; the negated y scale turns
                    // that into 0.25 units along the rotated frame's positive y, so the lines
                    // stack upward.
                    y -= 10;
                }
            }
            matrices.method_22909();
        }
    }

    public static void initialize() {
        // Called from MoreEnchantmentsBlockEntityRendererFactories.initialize.
        loadConfig();
    }
}
