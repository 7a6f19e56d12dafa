// Stand-in for Minecraft 1.20.1 Direction: the horizontal directions, in the game's horizontal order.
package net.minecraft;

public enum class_2350 {
    field_11035, // SOUTH
    field_11039, // WEST
    field_11043, // NORTH
    field_11034; // EAST

    public static class_2350 method_10139(int horizontal) {
        return values()[Math.floorMod(horizontal, 4)];
    }
}
