/*
 * Routes molecular-metamorpher recipe queries for a machine through the METAMORPHER input cache.
 * It passes along the world from getHandlerWorld. Each default method fetches that cache from
 * getRecipeType and delegates the given stacks to it, so an implementor only supplies the world, a
 * fluid tank and scaled progress. The handler-based findFirstRecipe reads the current stack of
 * each of three item input handlers and forwards them to the stack overload.
 */
package alrilix.blockentity.interfaces;

import alrilix.recipe.AMECRecipeType;
import alrilix.recipe.input.MetamorpherItemInputHandler;
import alrilix.recipe.inputCache.MetamorpherRecipeInputCache;

import astral_mekanism.generalrecipe.IUnifiedRecipeTypeProvider;
import astral_mekanism.generalrecipe.lookup.handler.IUnifiedRecipeTypedLookupHandler;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;

import java.util.List;

import mekanism.api.fluid.IExtendedFluidTank;
import mekanism.api.recipes.cache.CachedRecipe;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAMECMolecularMetamorpher extends IUnifiedRecipeTypedLookupHandler<MolecularMetamorpherRecipe, MetamorpherRecipeInputCache> {

    /**
     * The two errors a machine tracks for these recipes: missing input and no room for output.
     */
    List<CachedRecipe.OperationTracker.RecipeError> TRACKED_ERROR_TYPES = List.of(CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_INPUT, CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_OUTPUT_SPACE);

    IExtendedFluidTank getFluidTank();

    /**
     * Fixed to METAMORPHER, so every lookup below goes through that type's
     * MetamorpherRecipeInputCache.
     */
    @Override
    default @NotNull IUnifiedRecipeTypeProvider<MolecularMetamorpherRecipe, MetamorpherRecipeInputCache> getRecipeType() {
        return AMECRecipeType.METAMORPHER;
    }

    /**
     * The single-slot checks ask whether a stack appears as input 1, 2 or 3 of some cached recipe,
     * resolved against the handler world.
     */
    default boolean containsInput1(ItemStack stack) {
        return getRecipeType().getInputCache().containsInput1(getHandlerWorld(), stack);
    }

    default boolean containsInput2(ItemStack stack) {
        return getRecipeType().getInputCache().containsInput2(getHandlerWorld(), stack);
    }

    default boolean containsInput3(ItemStack stack) {
        return getRecipeType().getInputCache().containsInput3(getHandlerWorld(), stack);
    }

    /**
     * The digit suffix names an order that the cache applies; this method and its two siblings
     * pass the three stacks through unchanged.
     */
    default boolean containsInput123(ItemStack stack1, ItemStack stack2, ItemStack stack3) {
        return getRecipeType().getInputCache().containsInput123(getHandlerWorld(), stack1, stack2, stack3);
    }

    default boolean containsInput213(ItemStack stack1, ItemStack stack2, ItemStack stack3) {
        return getRecipeType().getInputCache().containsInput213(getHandlerWorld(), stack1, stack2, stack3);
    }

    default boolean containsInput312(ItemStack stack1, ItemStack stack2, ItemStack stack3) {
        return getRecipeType().getInputCache().containsInput312(getHandlerWorld(), stack1, stack2, stack3);
    }

    /**
     * Returns null when the cache matches no recipe for the three stacks.
     */
    @Nullable
    default MolecularMetamorpherRecipe findFirstRecipe(ItemStack stack1, ItemStack stack2, ItemStack stack3) {
        return getRecipeType().getInputCache().findFirstRecipe(getHandlerWorld(), stack1, stack2, stack3);
    }

    /**
     * Uses only the stacks currently sitting in the handlers' input slots, in the order input1,
     * input2, input3.
     */
    @Nullable
    default MolecularMetamorpherRecipe findFirstRecipe(MetamorpherItemInputHandler input1, MetamorpherItemInputHandler input2, MetamorpherItemInputHandler input3) {
        return findFirstRecipe(input1.getInput(), input2.getInput(), input3.getInput());
    }

    double getScaledProgress();
}
