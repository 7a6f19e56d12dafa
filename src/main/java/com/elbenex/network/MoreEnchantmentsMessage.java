/*
 * Handles the client-to-server rename packet for the better anvil: the receiver reads the
 * requested name and passes it to the player's open BetterAnvilScreenHandler on the server thread,
 * which then recomputes the anvil output.
 */
package com.elbenex.network;

import com.elbenex.screen.BetterAnvilScreenHandler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_2960;

public class MoreEnchantmentsMessage {
    private static final String modId = "more_enchantments";

    public static final class_2960 BETTER_ANVIL_RENAME = new class_2960(modId, "better_anvil_rename");

    //注册c2s包
    public static void registerC2SPackets() {
        ServerPlayNetworking.registerGlobalReceiver(BETTER_ANVIL_RENAME, (server, player, handler, buf, responseSender) -> {
            // The string is read from buf before scheduling, so the deferred task holds only the
            // String and never touches the buffer.
            String newName = buf.method_19772();
            server.execute(() -> {
                if (player != null && !player.method_14239()) {
                    class_1703 screenHandler = player.field_7512;
                    // Any other kind of open screen handler ignores the packet.
                    if (screenHandler instanceof BetterAnvilScreenHandler anvilScreenHandler) {
                        anvilScreenHandler.setNewItemName(newName);
                    }
                }
            });
        });
    }
}
