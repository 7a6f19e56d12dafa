package com.elbenex.network;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;

public class M23_SyncHelper {
    // On the server, asks the world to send the block entity's update packet to the clients
    public static void syncInventory(class_1937 world, class_2371<class_1799> items, class_2338 pos) {
        if (world == null || world.field_9236) {
            return;
        }
        class_2680 state = world.method_8320(pos);
        world.method_8413(pos, state, state, class_2248.field_31036);
    }
}
