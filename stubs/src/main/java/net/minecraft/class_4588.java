// Stand-in for Minecraft 1.20.1 VertexConsumer: a layer of a recording VertexConsumerProvider.
package net.minecraft;

public class class_4588 {
    final class_4597 provider;
    final class_1921 layer;

    class_4588(class_4597 provider, class_1921 layer) {
        this.provider = provider;
        this.layer = layer;
    }
}
