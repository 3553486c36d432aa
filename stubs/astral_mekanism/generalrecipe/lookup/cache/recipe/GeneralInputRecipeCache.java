// Stand-in for Astral Mekanism's GeneralInputRecipeCache.
package astral_mekanism.generalrecipe.lookup.cache.recipe;

import astral_mekanism.generalrecipe.IUnifiedRecipeType;

import java.util.List;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public abstract class GeneralInputRecipeCache<C, R extends Recipe<C>> {
    private final IUnifiedRecipeType<R, ?> recipeType;
    private boolean initialized;

    protected GeneralInputRecipeCache(IUnifiedRecipeType<R, ?> recipeType) {
        this.recipeType = recipeType;
    }

    protected void initCacheIfNeeded(Level level) {
        if (!initialized) {
            initialized = true;
            initCache(recipeType.getRecipes(level));
        }
    }

    protected abstract void initCache(List<R> recipes);

    public void clear() {
        initialized = false;
    }
}
