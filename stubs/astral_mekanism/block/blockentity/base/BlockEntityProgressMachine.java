// Stand-in for Astral Mekanism's progress machine: a recipe machine with a progress bar.
package astral_mekanism.block.blockentity.base;

import java.util.List;

import mekanism.api.Upgrade;
import mekanism.api.providers.IBlockProvider;
import mekanism.api.recipes.cache.CachedRecipe.OperationTracker.RecipeError;
import mekanism.common.util.MekanismUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntityProgressMachine<R> extends BlockEntityRecipeMachine<R> {
    private final int baseTicksRequired;
    protected int ticksRequired;
    private int operatingTicks;

    protected BlockEntityProgressMachine(IBlockProvider blockProvider, BlockPos pos, BlockState state, List<RecipeError> trackedErrorTypes, int baseTicksRequired) {
        super(blockProvider, pos, state, trackedErrorTypes);
        this.baseTicksRequired = baseTicksRequired;
        this.ticksRequired = baseTicksRequired;
    }

    public int getTicksRequired() {
        return ticksRequired;
    }

    protected void setOperatingTicks(int operatingTicks) {
        this.operatingTicks = operatingTicks;
    }

    public double getScaledProgress() {
        return (double) operatingTicks / ticksRequired;
    }

    protected int getBaselineMaxOperations() {
        return 1 << getUpgrades(Upgrade.STACK);
    }

    @Override
    public void recalculateUpgrades(Upgrade upgrade) {
        super.recalculateUpgrades(upgrade);
        if (upgrade == Upgrade.SPEED) {
            ticksRequired = MekanismUtils.getTicks(this, baseTicksRequired);
        }
    }
}
