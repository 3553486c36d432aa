// Stand-in for Mekanism's IItemStackIngredientCreator.
package mekanism.api.recipes.ingredients.creator;

import mekanism.api.recipes.ingredients.ItemStackIngredient;

import net.minecraft.world.item.crafting.Ingredient;

public interface IItemStackIngredientCreator {
    ItemStackIngredient from(Ingredient ingredient);
}
