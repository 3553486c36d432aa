// Stand-in for Mekanism's OutputHelper.
package mekanism.api.recipes.outputs;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.inventory.IInventorySlot;
import mekanism.api.recipes.cache.CachedRecipe.OperationTracker;
import mekanism.api.recipes.cache.CachedRecipe.OperationTracker.RecipeError;

import net.minecraft.world.item.ItemStack;

public class OutputHelper {
    public static IOutputHandler<ItemStack> getOutputHandler(IInventorySlot slot, RecipeError notEnoughSpaceError) {
        return new IOutputHandler<>() {
            @Override
            public void handleOutput(ItemStack output, int operations) {
                slot.insertItem(output.m_255036_(output.m_41613_() * operations), Action.EXECUTE, AutomationType.INTERNAL);
            }

            @Override
            public void calculateOperationsCanSupport(OperationTracker tracker, ItemStack output) {
                boolean fits = slot.isEmpty() || ItemStack.m_41656_(slot.getStack(), output);
                int operations = fits ? (slot.getLimit(output) - slot.getCount()) / output.m_41613_() : 0;
                if (operations < 1) {
                    tracker.resetProgress(notEnoughSpaceError);
                } else {
                    tracker.updateOperations(operations);
                }
            }
        };
    }
}
