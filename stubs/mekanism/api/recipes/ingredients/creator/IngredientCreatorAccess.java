// Stand-in for Mekanism's IngredientCreatorAccess.
package mekanism.api.recipes.ingredients.creator;

import mekanism.api.recipes.ingredients.ItemStackIngredient;

public class IngredientCreatorAccess {
    public static IItemStackIngredientCreator item() {
        return ItemStackIngredient::new;
    }
}
