/*
 * Abstract block entity for a metamorpher with no per-operation progress. It shares the
 * three-input, Cognitium-tank, four-output layout, side configuration and handler wiring of
 * BEEssentialMolecularMetamorpher, but extends BlockEntityRecipeMachine instead. The base
 * constructor fills the slot and tank fields through getInitialInventory and getInitialFluidTanks
 * before the constructor body wires them. Each server tick the recipe cache monitor finds a recipe
 * with getRecipe and runs the MetamorpherCachedRecipe from createNewCachedRecipe. The amount of
 * work per step comes from a subclass's getBaselineMaxOperations.
 */
package alrilix.blockentity;

import alrilix.blockentity.interfaces.IAMECMolecularMetamorpher;
import alrilix.recipe.cached.MetamorpherCachedRecipe;
import alrilix.recipe.input.MetamorpherFluidInputHandler;
import alrilix.recipe.input.MetamorpherItemInputHandler;

import astral_mekanism.block.blockentity.base.BlockEntityRecipeMachine;
import astral_mekanism.generalrecipe.cachedrecipe.ICachedRecipe;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;
import com.cyanogen.experienceobelisk.registries.RegisterFluids;

import java.util.List;

import mekanism.api.IContentsListener;
import mekanism.api.fluid.IExtendedFluidTank;
import mekanism.api.providers.IBlockProvider;
import mekanism.api.recipes.cache.CachedRecipe.OperationTracker.RecipeError;
import mekanism.api.recipes.outputs.IOutputHandler;
import mekanism.api.recipes.outputs.OutputHelper;
import mekanism.common.capabilities.fluid.BasicFluidTank;
import mekanism.common.capabilities.holder.fluid.FluidTankHelper;
import mekanism.common.capabilities.holder.fluid.IFluidTankHolder;
import mekanism.common.capabilities.holder.slot.IInventorySlotHolder;
import mekanism.common.capabilities.holder.slot.InventorySlotHelper;
import mekanism.common.inventory.slot.InputInventorySlot;
import mekanism.common.inventory.slot.OutputInventorySlot;
import mekanism.common.lib.transmitter.TransmissionType;
import mekanism.common.tile.component.TileComponentConfig;
import mekanism.common.tile.component.TileComponentEjector;
import mekanism.common.tile.component.config.ConfigInfo;
import mekanism.common.tile.component.config.DataType;
import mekanism.common.tile.component.config.slot.InventorySlotInfo;
import mekanism.common.util.MekanismUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BETickWorkMolecularMetamorpher extends BlockEntityRecipeMachine<MolecularMetamorpherRecipe> implements IAMECMolecularMetamorpher {
    /**
     * These fields must keep no initialiser: they are assigned during the base constructor's calls
     * to getInitialInventory and getInitialFluidTanks, and an initialiser would overwrite them
     * after super returns.
     */
    private InputInventorySlot inputSlot1;
    private InputInventorySlot inputSlot2;
    private InputInventorySlot inputSlot3;
    private OutputInventorySlot mainOutputSlot;
    private OutputInventorySlot subOutputSlot1;
    private OutputInventorySlot subOutputSlot2;
    private OutputInventorySlot subOutputSlot3;
    private BasicFluidTank fluidTank;
    private final MetamorpherItemInputHandler inputHandler1;
    private final MetamorpherItemInputHandler inputHandler2;
    private final MetamorpherItemInputHandler inputHandler3;
    private final MetamorpherFluidInputHandler fluidInputHandler;
    private final IOutputHandler<ItemStack> outputHandler;
    protected BETickWorkMolecularMetamorpher(IBlockProvider blockProvider, BlockPos pos, BlockState state) {
        // No base tick count is passed, because this machine tracks no operation duration.
        super(blockProvider, pos, state, TRACKED_ERROR_TYPES);
        configComponent = new TileComponentConfig(this, TransmissionType.ITEM, TransmissionType.FLUID);
        ConfigInfo itemInfo = configComponent.getConfig(TransmissionType.ITEM);
        itemInfo.setCanEject(true);
        // The booleans are insert then extract: INPUT covers the three inputs, OUTPUT the four
        // outputs, and INPUT_OUTPUT all seven slots.
        itemInfo.addSlotInfo(DataType.INPUT, new InventorySlotInfo(true, false, inputSlot1, inputSlot2, inputSlot3));
        itemInfo.addSlotInfo(DataType.OUTPUT, new InventorySlotInfo(false, true, mainOutputSlot, subOutputSlot1, subOutputSlot2, subOutputSlot3));
        itemInfo.addSlotInfo(DataType.INPUT_OUTPUT, new InventorySlotInfo(true, true, inputSlot1, inputSlot2, inputSlot3, mainOutputSlot, subOutputSlot1, subOutputSlot2, subOutputSlot3));
        // The tank is set up only as a fluid input, so ejection applies to items alone.
        configComponent.setupInputConfig(TransmissionType.FLUID, fluidTank);
        ejectorComponent = new TileComponentEjector(this).setOutputData(configComponent, TransmissionType.ITEM);
        // Each handler pairs an input slot with the side output in its GUI row: 1 at y 35, 2 at y
        // 53, 3 at y 17.
        inputHandler1 = new MetamorpherItemInputHandler(inputSlot1, subOutputSlot1);
        inputHandler2 = new MetamorpherItemInputHandler(inputSlot2, subOutputSlot2);
        inputHandler3 = new MetamorpherItemInputHandler(inputSlot3, subOutputSlot3);
        fluidInputHandler = new MetamorpherFluidInputHandler(fluidTank);
        // The main result lands only in mainOutputSlot and reports NOT_ENOUGH_OUTPUT_SPACE when
        // full.
        outputHandler = OutputHelper.getOutputHandler(mainOutputSlot, RecipeError.NOT_ENOUGH_OUTPUT_SPACE);
    }

    @Override
    @NotNull
    protected IInventorySlotHolder getInitialInventory(IContentsListener listener, IContentsListener recipeCacheListener) {
        InventorySlotHelper builder = InventorySlotHelper.forSideWithConfig(this::getDirection, this::getConfig);
        // The first predicate checks insertion against the other two slots' current contents, with
        // the candidate placed at this slot's argument position. The second is the plain validity
        // check. The lambdas run only on later inserts, so reading slots assigned after them is
        // fine.
        builder.addSlot(inputSlot1 = InputInventorySlot.at(stack -> containsInput123(stack, inputSlot2.getStack(), inputSlot3.getStack()),this::containsInput1, recipeCacheListener,64, 35));
        builder.addSlot(inputSlot2 = InputInventorySlot.at(stack ->  containsInput213(inputSlot1.getStack(), stack, inputSlot3.getStack()),this::containsInput2, recipeCacheListener, 46, 53));
        builder.addSlot(inputSlot3 = InputInventorySlot.at(stack -> containsInput312(inputSlot1.getStack(), inputSlot2.getStack(), stack),this::containsInput3, recipeCacheListener,46, 17));
        // Outputs use the plain listener, while inputs and the tank use recipeCacheListener, so
        // only input-side changes cause a recipe recheck.
        builder.addSlot(mainOutputSlot = OutputInventorySlot.at(listener,116, 35));
        builder.addSlot(subOutputSlot1 = OutputInventorySlot.at(listener,134, 35));
        builder.addSlot(subOutputSlot2 = OutputInventorySlot.at(listener,134, 53));
        builder.addSlot(subOutputSlot3 = OutputInventorySlot.at(listener,134, 17));
        return builder.build();
    }

    @Override
    @NotNull
    protected IFluidTankHolder getInitialFluidTanks(IContentsListener listener, IContentsListener recipeCacheListener) {
        FluidTankHelper builder = FluidTankHelper.forSideWithConfig(this::getDirection, this::getConfig);
        // The capacity is Integer.MAX_VALUE mB, the int limit, rather than the 2,000,000 mB of the
        // progress machine. Only fluid equal to Cognitium is accepted.
        builder.addTank(fluidTank = BasicFluidTank.create(Integer.MAX_VALUE, stack -> stack.getFluid().equals(RegisterFluids.COGNITIUM.get()), recipeCacheListener));
        return builder.build();
    }

    @Override
    protected void onUpdateServer() {
        super.onUpdateServer();
        // updateAndProcess refreshes the cached recipe after input changes and runs a step;
        // without it nothing is processed.
        recipeCacheLookupMonitor.updateAndProcess();
    }

    @NotNull
    @Override
    public ICachedRecipe<MolecularMetamorpherRecipe> createNewCachedRecipe(@NotNull MolecularMetamorpherRecipe recipe, int cacheIndex) {
        // No required-tick or operating-tick callbacks are set, so nothing here counts ticks
        // toward a duration. Finished operations mark the block for saving.
        return new MetamorpherCachedRecipe(recipe, recheckAllRecipeErrors, List.of(inputHandler1, inputHandler2, inputHandler3), fluidInputHandler, outputHandler)
                .setErrorsChanged(this::onErrorsChanged)
                .setCanHolderFunction(() -> MekanismUtils.canFunction(this))
                .setActive(this::setActive)
                .setBaselineMaxOperations(this::getBaselineMaxOperations)
                .setOnFinish(this::markForSave);
    }

    /**
     * Subclasses choose how many operations a processing step may run. The value is passed as a
     * method reference, so it is read whenever the cached recipe asks rather than fixed when the
     * recipe is built.
     */
    protected abstract int getBaselineMaxOperations();

    @Override
    @Nullable
    public MolecularMetamorpherRecipe getRecipe(int cacheIndex) {
        // cacheIndex is ignored; the lookup uses the three item handlers in slot order and leaves
        // out the tank.
        return findFirstRecipe(inputHandler1, inputHandler2, inputHandler3);
    }

    @Override
    public IExtendedFluidTank getFluidTank() {
        return fluidTank;
    }
    @Override
    public double getScaledProgress() {
        // With no progress counter, the display shows 1.0 (full) while the machine is active and
        // 0.0 (empty) while it is idle.
        return this.getActive() ? 1D:0;
    }
}
