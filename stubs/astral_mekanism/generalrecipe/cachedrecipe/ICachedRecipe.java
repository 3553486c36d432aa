// Stand-in for Astral Mekanism's ICachedRecipe.
package astral_mekanism.generalrecipe.cachedrecipe;

public interface ICachedRecipe<R> {
    R getRecipe();

    boolean isInputValid();

    void process();
}
