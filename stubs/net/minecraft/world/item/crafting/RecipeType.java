// Stand-in for Minecraft's RecipeType: the key a level holds its recipes under.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
}
