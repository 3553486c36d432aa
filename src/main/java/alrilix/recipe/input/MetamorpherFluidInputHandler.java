/*
 * Gates and consumes the fluid a metamorpher recipe needs from one tank, charging 20 units per
 * point of recipe cost for each operation.
 */
package alrilix.recipe.input;

import mekanism.api.Action;
import mekanism.api.fluid.IExtendedFluidTank;
import mekanism.api.recipes.cache.CachedRecipe;

public class MetamorpherFluidInputHandler {
    private final IExtendedFluidTank tank;

    public MetamorpherFluidInputHandler(IExtendedFluidTank tank) {
        this.tank = tank;
    }

    public void calculateOperationsCanSupport(CachedRecipe.OperationTracker tracker, int recipeCost) {
        // A cost below 1 puts no fluid limit on the tracker.
        if (recipeCost < 1) return;
        // For example, 1000 units in the tank with a cost of 30 needs 600 per operation, so
        // integer division allows 1 operation.
        int operations = tank.getFluidAmount() / (recipeCost * 20);
        if(operations < 1) {
            tracker.resetProgress(CachedRecipe.OperationTracker.RecipeError.NOT_ENOUGH_INPUT);
        }else {
            tracker.updateOperations(operations);
        }
    }

    //each operation consumes the recipe cost multiplied by 20
    public void use(int recipeCost, int operations) {
        tank.shrinkStack(recipeCost * 20 * operations, Action.EXECUTE);
    }
}
