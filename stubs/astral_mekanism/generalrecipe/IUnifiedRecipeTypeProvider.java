// Stand-in for Astral Mekanism's IUnifiedRecipeTypeProvider: gives a recipe type's input cache.
package astral_mekanism.generalrecipe;

public interface IUnifiedRecipeTypeProvider<R, CACHE> {
    CACHE getInputCache();
}
