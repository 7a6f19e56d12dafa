// Stand-in for Fabric API's ClientPlayNetworking: send hands the buffer to the server's receiver on the same thread.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3244;

public final class ClientPlayNetworking {
    // The server end of this client's connection, set by the run.
    public static class_3244 connection;

    public static void send(class_2960 channelName, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channelName);
        if (receiver != null && connection != null) {
            receiver.receive(connection.field_14148, connection.field_14140, connection, buf, null);
        }
    }
}
