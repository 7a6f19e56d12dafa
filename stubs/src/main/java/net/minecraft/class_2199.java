// Stand-in for Minecraft 1.20.1 AnvilBlock: using it opens its screen handler on the server.
package net.minecraft;

public class class_2199 extends class_2248 {
    public class_2199(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        player.method_17355(method_17454(state, world, pos));
        return class_1269.field_21466;
    }
}
