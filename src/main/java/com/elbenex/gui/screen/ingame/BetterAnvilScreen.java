/*
 * Client screen for BetterAnvilScreenHandler with an anvil layout: a rename field over the input
 * area, a level-cost label and an overlay drawn when the result slot is empty. Edits in the field
 * go through onRenamed, which updates the handler with setNewItemName and, when that returns true,
 * sends the name to the server on BETTER_ANVIL_RENAME. method_7635 loads the name of the stack in
 * slot 0 into the field and toggles editing, and method_25410 keeps typed text across a re-init.
 * nameField is created in method_25445, and the other methods here use it without a null check, so
 * that setup must run first.
 */
package com.elbenex.gui.screen.ingame;

import com.elbenex.network.MoreEnchantmentsMessage;
import com.elbenex.screen.BetterAnvilScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4894;

@Environment(EnvType.CLIENT)
public class BetterAnvilScreen extends class_4894<BetterAnvilScreenHandler> {
    /**
     * The same texture goes to the superclass and is also drawn directly in method_2389 and
     * method_48467.
     */
    private static final class_2960 TEXTURE = new class_2960("textures/gui/container/anvil.png");
    private class_342 nameField;
    private final class_1657 player;

    public BetterAnvilScreen(BetterAnvilScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title, TEXTURE);
        this.player = inventory.field_7546;
        // field_25267 is assigned after super, so 60 replaces any value the superclass set.
        this.field_25267 = 60;
    }

    @Override
    public void method_37432() {
        super.method_37432();
        // nameField is used every tick, so method_25445 must already have created it.
        this.nameField.method_1865();
    }

    protected void method_25445() {
        // The 103 by 12 field sits at offset 62,24 inside the centred background, and its length
        // limit is class_1706.field_30751.
        this.nameField = new class_342(this.field_22793, (this.field_22789 - this.field_2792) / 2 + 62, (this.field_22790 - this.field_2779) / 2 + 24, 103, 12, class_2561.method_43471("container.repair"));
        this.nameField.method_1856(false);
        this.nameField.method_1868(-1);
        this.nameField.method_1860(-1);
        this.nameField.method_1858(false);
        this.nameField.method_1880(class_1706.field_30751);
        this.nameField.method_1863(this::onRenamed);
        this.nameField.method_1852("");
        this.method_25429(this.nameField);
        this.method_48265(this.nameField);
        // Editing starts off and is turned on by method_7635 once slot 0 holds a stack.
        this.nameField.method_1888(false);
    }

    public void method_25410(class_310 client, int width, int height) {
        // The text is read before method_25423 and written back afterwards, so a resize does not
        // lose what was typed.
        String text = this.nameField.method_1882();
        this.method_25423(client, width, height);
        this.nameField.method_1852(text);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen
        if (keyCode == 256) {
            // After closing, evaluation continues, and the same key is still offered to nameField
            // and then to super below.
            this.field_22787.field_1724.method_7346();
        }

        // super only sees the key when nameField neither consumes it nor reports method_20315, so
        // keys meant for the field are not also handled by the screen.
        return !this.nameField.method_25404(keyCode, scanCode, modifiers) && !this.nameField.method_20315() ? super.method_25404(keyCode, scanCode, modifiers) : true;
    }

    private void onRenamed(String name) {
        // Renames are ignored while slot 0 is empty.
        class_1735 slot = this.field_2797.method_7611(0);
        if (slot.method_7681()) {
            String newName = name;
            // For a stack where method_7938 is false, typing its current display name sends an
            // empty string instead of that name.
            if (!slot.method_7677().method_7938() && name.equals(slot.method_7677().method_7964().getString())) {
                newName = "";
            }

            // The packet goes out only when setNewItemName returns true, and it carries newName
            // written by method_10814.
            if (this.field_2797.setNewItemName(newName)) {
                ClientPlayNetworking.send(MoreEnchantmentsMessage.BETTER_ANVIL_RENAME, PacketByteBufs.create().method_10814(newName));
            }
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);
        // Nothing is drawn when the cost is zero or below, or when output slot 2 is empty.
        int levelCost = this.field_2797.getLevelCost();
        if (levelCost > 0) {
            class_1735 slot = this.field_2797.method_7611(2);
            if (slot.method_7681()) {
                class_2561 text = class_2561.method_43469("container.repair.cost", levelCost);
                // The colour depends on method_7674 for this player: 8453920 when it returns true,
                // and 16736352 otherwise.
                int color = slot.method_7674(this.player) ? 8453920 : 16736352;
                // The text is right-aligned to end 2 px before field_2792 - 8. With field_2792 at
                // 176 and a text width of 50, textX is 116 and the backing rectangle spans 114 to
                // 168 across rows 67 to 79.
                int textX = this.field_2792 - 8 - this.field_22793.method_27525(text) - 2;
                context.method_25294(textX - 2, 67, this.field_2792 - 8, 79, 1325400064);
                context.method_27535(this.field_22793, text, textX, 69, color);

            }
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        // The 110 by 16 strip behind the field comes from the texture row at field_2779, shifted
        // 16 rows down while slot 0 is empty.
        context.method_25302(TEXTURE, this.field_2776 + 59, this.field_2800 + 20, 0, this.field_2779 + (this.field_2797.method_7611(0).method_7681() ? 0 : 16), 110, 16);
    }

    public void method_25444(class_332 context, int mouseX, int mouseY, float delta) {
        // Only nameField is drawn here.
        this.nameField.method_25394(context, mouseX, mouseY, delta);
    }

    protected void method_48467(class_332 context, int x, int y) {
        // The overlay at 99,45 appears when either input slot holds a stack while the slot chosen
        // by method_48360 is empty.
        if (this.field_2797.method_7611(0).method_7681() || this.field_2797.method_7611(1).method_7681()) {
            if (!this.field_2797.method_7611(this.field_2797.method_48360()).method_7681()) {
                context.method_25302(TEXTURE, x + 99, y + 45, this.field_2792, 0, 28, 21);
            }
        }
    }

    public void method_7635(class_1703 handler, int slotId, class_1799 stack) {
        // A change in slot 0 sets the field to the stack's display name, or clears it for an empty
        // stack, and enables editing only while a stack is present.
        if (slotId == 0) {
            this.nameField.method_1852(stack.method_7960() ? "" : stack.method_7964().getString());
            this.nameField.method_1888(!stack.method_7960());
            // Focus moves to the field on every slot 0 change, including when the slot is emptied.
            this.method_25395(this.nameField);
        }

    }
}
