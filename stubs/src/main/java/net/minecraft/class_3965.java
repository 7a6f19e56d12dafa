// Stand-in for Minecraft 1.20.1 BlockHitResult: a hit on a block.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;

    public class_3965(class_2338 blockPos) {
        this.blockPos = blockPos;
    }

    @Override public class_240 method_17783() { return class_240.field_1332; }
    public class_2338 method_17777() { return blockPos; }
}
