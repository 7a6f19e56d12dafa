/*
 * Lets callers react to reloads of class_3264.field_14190 resources by passing plain consumers;
 * each load call registers its own anonymous listener.
 */
package com.elbenex.resource;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

public class M23_ResourceManagerHelper {
    // Registers a data reload listener modId:path that hands the resource manager to each consumer in order
    public static void load(String modId, String path, List<Consumer<class_3300>> consumers) {
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                return new class_2960(modId, path);
            }

            @Override
            public void method_14491(class_3300 manager) {
                // The list is held by reference and read on every reload, so consumers added to it
                // after load still run; one that throws stops those after it.
                for (Consumer<class_3300> consumer : consumers) {
                    consumer.accept(manager);
                }
            }
        });
    }
}
