// Stand-in for Astral Mekanism's IUnifiedRecipeTypeProvider.
package astral_mekanism.generalrecipe;

public interface IUnifiedRecipeTypeProvider<R, CACHE> {
    CACHE getInputCache();
}
