// Stand-in for Minecraft 1.20.1 AbstractCookingRecipe: one input item, an output and experience.
package net.minecraft;

public abstract class class_1874 implements class_1860<class_1263> {
    private final class_3956<?> type;
    private final class_1792 input;
    private final class_1799 output;
    private final float experience;

    protected class_1874(class_3956<?> type, class_1792 input, class_1799 output, float experience) {
        this.type = type;
        this.input = input;
        this.output = output;
        this.experience = experience;
    }

    /**
     * Slot 0 must hold this one item; the game's cooking recipe tests an Ingredient, which can
     * accept several items or a tag.
     */
    @Override public boolean method_8115(class_1263 inventory, class_1937 world) { return inventory.method_5438(0).method_31574(input); }
    @Override public class_1799 method_8110(class_5455 registryManager) { return output; }
    @Override public class_3956<?> method_17716() { return type; }
    public float method_8171() { return experience; }
}
