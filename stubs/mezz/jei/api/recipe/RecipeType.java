// Stand-in for JEI's RecipeType: the uid of a recipe category.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation uid) {
}
