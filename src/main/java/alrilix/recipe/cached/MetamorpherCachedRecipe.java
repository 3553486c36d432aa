/*
 * Runs one metamorpher recipe against three item input slots, a fluid tank and an item output.
 * Each tick, calculateOperationsThisTick works out the stack each slot must supply and lets every
 * handler cap the operation count on the tracker. It also stores those stacks and the output.
 * finishProcessing then consumes and produces using the stored values, so it depends on the
 * calculation having run first. isInputValid checks the slots against the ingredients directly.
 */
package alrilix.recipe.cached;

import alrilix.recipe.input.MetamorpherFluidInputHandler;
import alrilix.recipe.input.MetamorpherItemInputHandler;

import astral_mekanism.generalrecipe.cachedrecipe.GeneralCachedRecipe;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mekanism.api.recipes.cache.CachedRecipe;
import mekanism.api.recipes.outputs.IOutputHandler;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class MetamorpherCachedRecipe extends GeneralCachedRecipe<MolecularMetamorpherRecipe> {
    private final List<MetamorpherItemInputHandler> itemInputHandlers;
    private final MetamorpherFluidInputHandler fluidInputHandler;
    private final IOutputHandler<ItemStack> outputHandler;
    /**
     * One entry per item handler, refilled each tick and read again in finishProcessing.
     */
    private final ArrayList<ItemStack> recipeInputs;

    private ItemStack recipeOutput = ItemStack.f_41583_;

    public MetamorpherCachedRecipe(MolecularMetamorpherRecipe recipe, BooleanSupplier recheckAllErrors, List<MetamorpherItemInputHandler> itemInputHandlers, MetamorpherFluidInputHandler fluidInputHandler, IOutputHandler<ItemStack> outputHandler) {
        super(recipe, recheckAllErrors);
        this.itemInputHandlers = itemInputHandlers;
        this.fluidInputHandler = fluidInputHandler;
        this.outputHandler = outputHandler;
        this.recipeInputs = new ArrayList<>(List.of(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_));
    }

    @Override
    protected void calculateOperationsThisTick(CachedRecipe.OperationTracker tracker) {
        for (int i = 0; i < 3; i++) {
            // Ingredient index i + 1 feeds handler i; index 0 of getIngredients(true) is not read
            // here.
            recipeInputs.set(i, itemInputHandlers.get(i).getRecipeInput(recipe.getIngredients(true).get(i + 1)));
            itemInputHandlers.get(i).calculateOperationsCanSupport(tracker, recipeInputs.get(i));
        }
        // The recipe cost is passed as is; the fluid handler scales it per operation.
        fluidInputHandler.calculateOperationsCanSupport(tracker, recipe.getCost());
        // Called with null; the stored result is the stack that finishProcessing later outputs.
        recipeOutput = recipe.m_8043_(null);
        outputHandler.calculateOperationsCanSupport(tracker, recipeOutput);
    }



    @Override
    protected void finishProcessing(int operations) {
        // Consumes exactly the stacks computed this tick, so the amounts match what the tracker
        // allowed.
        for (int i = 0; i < 3; i++) {
            itemInputHandlers.get(i).use(recipeInputs.get(i), operations);
        }
        fluidInputHandler.use(recipe.getCost(), operations);
        outputHandler.handleOutput(recipeOutput, operations);

    }

    @Override
    public boolean isInputValid() {
        boolean result = true;
        for (int i = 0; i < 3; i++) {
            // Using &= still evaluates every slot; any failing slot makes the result false.
            result &= ingredientCheck(recipe.getIngredients(true).get(i + 1).m_14418_(), itemInputHandlers.get(i).getInput());
        }
        return result;
    }

    /**
     * For an ingredient where m_43947_ holds, the slot passes only when its stack is m_41619_.
     * Otherwise the stack must not be m_41619_ and must pass the ingredient test.
     */
    private boolean ingredientCheck(Ingredient ingredient, ItemStack stack) {
        return ingredient.m_43947_() ? stack.m_41619_() : (!stack.m_41619_() && ingredient.test(stack));
    }
}
