// Stand-in for Astral Mekanism's GeneralRecipeType: a recipe type with an input cache.
package astral_mekanism.generalrecipe;

import astral_mekanism.generalrecipe.lookup.cache.recipe.GeneralInputRecipeCache;

import java.util.List;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public abstract class GeneralRecipeType<C, R extends Recipe<C>, CACHE extends GeneralInputRecipeCache<C, R>> implements IUnifiedRecipeType<R, CACHE> {
    private final RecipeType<R> vanillaType;
    private final CACHE inputCache;

    public GeneralRecipeType(RecipeType<R> vanillaType, ResourceLocation id, Function<GeneralRecipeType<C, R, CACHE>, CACHE> cacheCreator) {
        this.vanillaType = vanillaType;
        this.inputCache = cacheCreator.apply(this);
        Level.RELOAD_LISTENERS.add(inputCache::clear);
    }

    protected abstract boolean isNotRecipeIncomplete(R recipe);

    @Override
    public CACHE getInputCache() {
        return inputCache;
    }

    @Override
    public List<R> getRecipes(Level level) {
        return level.getRecipes(vanillaType).stream().filter(this::isNotRecipeIncomplete).toList();
    }
}
