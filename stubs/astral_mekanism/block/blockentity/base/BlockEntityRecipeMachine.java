// Stand-in for Astral Mekanism's recipe machine, run on each server tick.
package astral_mekanism.block.blockentity.base;

import astral_mekanism.generalrecipe.cachedrecipe.ICachedRecipe;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import mekanism.api.IContentsListener;
import mekanism.api.Upgrade;
import mekanism.api.inventory.IInventorySlot;
import mekanism.api.providers.IBlockProvider;
import mekanism.api.recipes.cache.CachedRecipe.OperationTracker.RecipeError;
import mekanism.common.capabilities.holder.fluid.IFluidTankHolder;
import mekanism.common.capabilities.holder.slot.IInventorySlotHolder;
import mekanism.common.tile.component.TileComponentConfig;
import mekanism.common.tile.component.TileComponentEjector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntityRecipeMachine<R> extends BlockEntity {
    protected final BooleanSupplier recheckAllRecipeErrors = () -> false;
    protected final RecipeCacheLookupMonitor<R> recipeCacheLookupMonitor = new RecipeCacheLookupMonitor<>(this);
    protected TileComponentConfig configComponent;
    protected TileComponentEjector ejectorComponent;
    private final IBlockProvider blockProvider;
    private final List<RecipeError> trackedErrorTypes;
    private final Map<Upgrade, Integer> upgrades = new EnumMap<>(Upgrade.class);
    private final IInventorySlotHolder inventory;
    private List<RecipeError> errors = List.of();
    private boolean active;

    protected BlockEntityRecipeMachine(IBlockProvider blockProvider, BlockPos pos, BlockState state, List<RecipeError> trackedErrorTypes) {
        this.blockProvider = blockProvider;
        this.trackedErrorTypes = trackedErrorTypes;
        inventory = getInitialInventory(this::markForSave, recipeCacheLookupMonitor);
        getInitialFluidTanks(this::markForSave, recipeCacheLookupMonitor);
    }

    protected abstract IInventorySlotHolder getInitialInventory(IContentsListener listener, IContentsListener recipeCacheListener);

    protected abstract IFluidTankHolder getInitialFluidTanks(IContentsListener listener, IContentsListener recipeCacheListener);

    public abstract R getRecipe(int cacheIndex);

    public abstract ICachedRecipe<R> createNewCachedRecipe(R recipe, int cacheIndex);

    public void onCachedRecipeChanged(ICachedRecipe<R> cachedRecipe, int cacheIndex) {
    }

    protected void onUpdateServer() {
    }

    @Override
    public void tick() {
        onUpdateServer();
    }

    public Level getHandlerWorld() {
        return level;
    }

    public Direction getDirection() {
        return Direction.NORTH;
    }

    public TileComponentConfig getConfig() {
        return configComponent;
    }

    public List<IInventorySlot> getInventorySlots() {
        return inventory.getInventorySlots();
    }

    public boolean getActive() {
        return active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

    protected void markForSave() {
    }

    protected void onErrorsChanged(Set<RecipeError> errors) {
        this.errors = trackedErrorTypes.stream().filter(errors::contains).toList();
    }

    public List<RecipeError> getErrors() {
        return errors;
    }

    public int getUpgrades(Upgrade upgrade) {
        return upgrades.getOrDefault(upgrade, 0);
    }

    public int addUpgrades(Upgrade upgrade, int count) {
        int added = blockProvider.getSupportedUpgrades().contains(upgrade) ? Math.min(count, 8 - getUpgrades(upgrade)) : 0;
        if (added > 0) {
            upgrades.put(upgrade, getUpgrades(upgrade) + added);
            recalculateUpgrades(upgrade);
        }
        return added;
    }

    public void recalculateUpgrades(Upgrade upgrade) {
    }
}
