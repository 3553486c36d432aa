// Stand-in for the recipe lookup monitor of Astral Mekanism's machines.
package astral_mekanism.block.blockentity.base;

import astral_mekanism.generalrecipe.cachedrecipe.ICachedRecipe;

import mekanism.api.IContentsListener;

public class RecipeCacheLookupMonitor<R> implements IContentsListener {
    private final BlockEntityRecipeMachine<R> handler;
    private ICachedRecipe<R> cachedRecipe;
    private boolean lookAgain = true;

    RecipeCacheLookupMonitor(BlockEntityRecipeMachine<R> handler) {
        this.handler = handler;
    }

    @Override
    public void onContentsChanged() {
        lookAgain = true;
    }

    public void updateAndProcess() {
        if (lookAgain && (cachedRecipe == null || !cachedRecipe.isInputValid())) {
            R recipe = handler.getRecipe(0);
            if (recipe != null) {
                cachedRecipe = handler.createNewCachedRecipe(recipe, 0);
                handler.onCachedRecipeChanged(cachedRecipe, 0);
            }
        }
        lookAgain = false;
        if (cachedRecipe != null) {
            cachedRecipe.process();
        }
    }
}
