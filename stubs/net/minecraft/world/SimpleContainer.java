// Stand-in for Minecraft's SimpleContainer: the container type a recipe is matched against.
package net.minecraft.world;

public class SimpleContainer {
}
