// Stand-in for Mekanism's ItemStackIngredient: a vanilla ingredient as a recipe input.
package mekanism.api.recipes.ingredients;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Mekanism's ItemStackIngredient is an abstract class, not this record.
 */
public record ItemStackIngredient(Ingredient ingredient) {
}
