/*
 * Manages one item input slot of a metamorpher, plus the slot that receives what consumed items
 * leave behind. getRecipeInput turns an ingredient and count into the stack the slot must supply.
 * calculateOperationsCanSupport limits the tracker by the slot's contents and by the leftover
 * slot's space, and use removes the items. TRANSFORMING_FOCUS items are counted by durability
 * rather than by count. A focus stack with an Unbreakable tag is neither limited nor consumed;
 * otherwise its durability is spent across the whole stack.
 */
package alrilix.recipe.input;

import com.cyanogen.experienceobelisk.registries.RegisterItems;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.inventory.IInventorySlot;
import mekanism.api.math.MathUtils;
import mekanism.api.recipes.cache.CachedRecipe;

import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class MetamorpherItemInputHandler {
    private final IInventorySlot inputSlot;
    private final IInventorySlot remainingOutputSlot;

    public MetamorpherItemInputHandler(IInventorySlot inputSlot, IInventorySlot remainingOutputSlot) {
        this.inputSlot = inputSlot;
        this.remainingOutputSlot = remainingOutputSlot;
    }

    public ItemStack getInput() {
        return inputSlot.getStack();
    }

    /**
     * With an empty slot, the result is the ingredient's first m_43908_ stack at the recipe count,
     * which the calculation then reports as NOT_ENOUGH_INPUT. A slot holding a non-matching stack
     * gets ItemStack.f_41583_, the same as an ingredient where m_43947_ holds, and the calculation
     * reports that as mismatchedRecipe.
     */
    public ItemStack getRecipeInput(Tuple<Ingredient, Integer> input) {
        if(input.m_14418_().m_43947_()) {
            return ItemStack.f_41583_;
        }
        if(inputSlot.isEmpty()) {
            return input.m_14418_().m_43908_()[0].m_255036_(input.m_14419_());
        }
        ItemStack slotStack = inputSlot.getStack();
        if(input.m_14418_().test(slotStack)) {
            return slotStack.m_255036_(input.m_14419_());
        }
        return ItemStack.f_41583_;
    }

    public void calculateOperationsCanSupport(CachedRecipe.OperationTracker tracker, ItemStack recipeInput) {
        // A slot this recipe does not use must be empty, or the recipe counts as mismatched.
        if (recipeInput.m_41619_()) {
            if (!inputSlot.isEmpty()) {
                tracker.mismatchedRecipe();
            }
            return;
        }
        if (inputSlot.isEmpty()) {
            tracker.resetProgress(CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_INPUT);
            return;
        }
        // A slot item that fails ItemStack.m_41656_ against the required stack marks the recipe as
        // mismatched rather than short.
        if (!ItemStack.m_41656_(recipeInput, inputSlot.getStack())) {
            tracker.mismatchedRecipe();
            return;
        }
        if (recipeInput.m_150930_(RegisterItems.TRANSFORMING_FOCUS.get())) {
            // Unbreakable foci are never consumed, so they add no limit.
            if (inputSlot.getStack().m_41782_() && inputSlot.getStack().m_41783_().m_128471_("Unbreakable")) {
                return;
            }
            // Total durability across the stack divided by the needed amount, e.g. 2 items with
            // max damage 9 and damage 3 give 2*9-3 = 15; needing 4 allows 3 operations. Long math
            // avoids overflow.
            int operations = MathUtils.clampToInt((1L * inputSlot.getCount() * recipeInput.m_41776_()- inputSlot.getStack().m_41773_()) / recipeInput.m_41613_());
            if (operations < 1) {
                tracker.resetProgress(CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_INPUT);
            }
            else {
                tracker.updateOperations(operations);
            }
        } else {
            // For example, 10 items with 3 needed each allow 3 operations.
            int operations = inputSlot.getCount() / recipeInput.m_41613_();
            if (operations < 1) {
                tracker.resetProgress(CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_INPUT);
            } else {
                tracker.updateOperations(operations);
            }
            // A remainder also needs room in remainingOutputSlot, which must be empty or already
            // hold the same item.
            ItemStack remain = recipeInput.getCraftingRemainingItem();
            if (!remain.m_41619_()) {
                if(!remainingOutputSlot.isEmpty() && !ItemStack.m_41656_(remain, remainingOutputSlot.getStack())) {
                    tracker.mismatchedRecipe();
                    return;
                }
                // For example, a limit of 64 with 60 already present and a remainder of 1 allows 4
                // operations, which further limits the tracker.
                int remainOperations = (remainingOutputSlot.getLimit(remain) - remainingOutputSlot.getCount()) / remain.m_41613_();
                if (remainOperations < 1) {
                    tracker.resetProgress(CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_OUTPUT_SPACE);
                }
                else {
                    tracker.updateOperations(remainOperations);
                }
            }
        }
    }

    /**
     * Assumes calculateOperationsCanSupport already ran with the same recipeInput, since nothing
     * here rechecks that the slot matches.
     */
    public void use(ItemStack recipeInput, int operations) {
        if (recipeInput.m_41619_()) return;
        if (recipeInput.m_150930_(RegisterItems.TRANSFORMING_FOCUS.get())) {
            if (inputSlot.getStack().m_41782_() && inputSlot.getStack().m_41783_().m_128471_("Unbreakable")) {
                return;
            }
            int maxDamage = recipeInput.m_41776_();
            // Pools durability as the calculation does, then subtracts what was used: 2 items with
            // max damage 9 and damage 3 hold 15, and 3 operations needing 4 each leave 3.
            long all = 1L * inputSlot.getCount() * maxDamage - inputSlot.getStack().m_41773_();
            all -= 1L * recipeInput.m_41613_() * operations;
            // Ceiling division gives the number of items still holding durability: (3 + 8) / 9 =
            // 1.
            int stacksize = MathUtils.clampToInt((all + maxDamage - 1L) / maxDamage);
            if (stacksize < 1) {
                inputSlot.setEmpty();
                return;
            }
            // The leftover sits on the top item: 3 % 9 = 3 gives damage 9 - 3 = 6. When all
            // divides evenly, the remainder is 0 and damage equals maxDamage, so the item is set
            // to damage 0 instead.
            int damage = maxDamage - (int)(all % maxDamage);
            ItemStack afterStack = inputSlot.getStack().m_255036_(stacksize);
            if (damage < maxDamage) {
                afterStack.m_41721_(damage);
            } else {
                afterStack.m_41721_(0);
            }
            inputSlot.setStack(afterStack);

        } else {
            // Counted items shrink by the recipe count per operation, and each operation adds one
            // remainder stack to remainingOutputSlot.
            inputSlot.shrinkStack(recipeInput.m_41613_() * operations, Action.EXECUTE);
            ItemStack remain = recipeInput.getCraftingRemainingItem();
            if (!remain.m_41619_()) {
                remainingOutputSlot.insertItem(remain.m_255036_(operations * remain.m_41613_()), Action.EXECUTE, AutomationType.INTERNAL);
            }
        }

    }


}
