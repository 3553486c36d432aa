// Stand-in for Minecraft's Direction: the facing of a block.
package net.minecraft.core;

public enum Direction {
    NORTH
}
