// Stand-in for Minecraft 1.20.1 ForgingScreenHandler: input slots from the slots manager and a result
// slot; a change to the input updates the result, and taking the result needs canTakeOutput.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1731 field_22479 = new class_1731();
    protected final class_1263 field_22480;
    protected final class_3914 field_22481;
    protected final class_1657 field_22482;
    private final int resultSlotIndex;

    /**
     * Only the forging input and result slots are added; Minecraft's handler also adds the
     * player's inventory and hotbar slots after them.
     */
    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId);
        this.field_22481 = context;
        this.field_22482 = playerInventory.field_7546;
        class_8047 slots = method_48352();
        this.field_22480 = new class_1277(slots.method_48368().size()) {
            @Override public void method_5431() { class_4861.this.method_7609(this); }
        };
        this.resultSlotIndex = slots.method_48370();
        for (class_8047.class_8049 input : slots.method_48368()) {
            method_7621(new class_1735(field_22480, input.comp_1204(), input.x(), input.y()) {
                @Override public boolean method_7680(class_1799 stack) { return input.mayPlace().test(stack); }
            });
        }
        class_8047.class_8049 result = slots.method_48366();
        method_7621(new class_1735(field_22479, result.comp_1204(), result.x(), result.y()) {
            @Override public boolean method_7680(class_1799 stack) { return false; }
            @Override public boolean method_7674(class_1657 player) { return method_24927(player, method_7681()); }
            @Override public void method_7667(class_1657 player, class_1799 stack) { method_24923(player, stack); }
        });
    }

    protected abstract void method_24923(class_1657 player, class_1799 stack);
    protected abstract boolean method_24925(class_2680 state);
    protected abstract boolean method_24927(class_1657 player, boolean present);
    public abstract void method_24928();
    protected abstract class_8047 method_48352();
    public int method_48360() { return resultSlotIndex; }

    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        if (inventory == field_22480) method_24928();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // There is no distance check here; Minecraft's also refuses a player more than 8 blocks
        // from the block's centre.
        return field_22481.method_17396((world, pos) -> method_24925(world.method_8320(pos)), true);
    }
}
