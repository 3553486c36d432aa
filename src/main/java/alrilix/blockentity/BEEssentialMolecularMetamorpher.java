/*
 * Block entity for a progress-based machine that runs MolecularMetamorpherRecipe from three item
 * inputs and a Cognitium tank into one main output and three side outputs. The base constructor
 * builds the slots and tank through getInitialInventory and getInitialFluidTanks, and the
 * constructor body then wires them into side configuration, auto-ejection and recipe handlers.
 * Each server tick the recipe cache monitor looks up a recipe through getRecipe, builds a
 * MetamorpherCachedRecipe via createNewCachedRecipe and runs it. recalculateTicks keeps the
 * duration in step with the recipe and with speed upgrades.
 */
package alrilix.blockentity;

import alrilix.blockentity.interfaces.IAMECMolecularMetamorpher;
import alrilix.recipe.cached.MetamorpherCachedRecipe;
import alrilix.recipe.input.MetamorpherFluidInputHandler;
import alrilix.recipe.input.MetamorpherItemInputHandler;

import astral_mekanism.block.blockentity.base.BlockEntityProgressMachine;
import astral_mekanism.generalrecipe.cachedrecipe.ICachedRecipe;
import astral_mekanism.integration.AMEEmpowered;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;
import com.cyanogen.experienceobelisk.registries.RegisterFluids;

import java.util.List;

import mekanism.api.IContentsListener;
import mekanism.api.Upgrade;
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

public class BEEssentialMolecularMetamorpher extends BlockEntityProgressMachine<MolecularMetamorpherRecipe> implements IAMECMolecularMetamorpher {
    /**
     * These slot and tank fields must keep no initialiser: they are assigned inside
     * getInitialInventory and getInitialFluidTanks, which run from the base constructor, and a
     * field initialiser would run after super returns and overwrite them with null.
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

    /**
     * Unscaled duration taken from the current recipe. It starts at 200 to match the base
     * constructor's default until onCachedRecipeChanged replaces it, and recalculateTicks always
     * scales from this value, so repeated recalculation never compounds.
     */
    private int recipeTicksRequired = 200;
    public BEEssentialMolecularMetamorpher(IBlockProvider blockProvider, BlockPos pos, BlockState state) {
        // 200 is the base tick count per operation handed to the progress machine, used until a
        // recipe is cached.
        super(blockProvider, pos, state, TRACKED_ERROR_TYPES, 200);
        configComponent = new TileComponentConfig(this, TransmissionType.ITEM, TransmissionType.FLUID);
        ConfigInfo itemInfo = configComponent.getConfig(TransmissionType.ITEM);
        itemInfo.setCanEject(true);
        // The booleans are insert then extract: INPUT exposes only the three inputs for insertion,
        // OUTPUT only the four outputs for extraction, and INPUT_OUTPUT all seven slots with both
        // directions.
        itemInfo.addSlotInfo(DataType.INPUT, new InventorySlotInfo(true, false, inputSlot1, inputSlot2, inputSlot3));
        itemInfo.addSlotInfo(DataType.OUTPUT, new InventorySlotInfo(false, true, mainOutputSlot, subOutputSlot1, subOutputSlot2, subOutputSlot3));
        itemInfo.addSlotInfo(DataType.INPUT_OUTPUT, new InventorySlotInfo(true, true, inputSlot1, inputSlot2, inputSlot3, mainOutputSlot, subOutputSlot1, subOutputSlot2, subOutputSlot3));
        // The tank is configurable only as a fluid input, so no side ejects fluid.
        configComponent.setupInputConfig(TransmissionType.FLUID, fluidTank);
        // Together with setCanEject above, this ejector pushes item outputs to neighbouring sides
        // configured for output.
        ejectorComponent = new TileComponentEjector(this).setOutputData(configComponent, TransmissionType.ITEM);
        // Each item handler pairs an input slot with the side output in the same GUI row: slot 1
        // and side output 1 at y 35, slot 2 and side output 2 at y 53, slot 3 and side output 3 at
        // y 17.
        inputHandler1 = new MetamorpherItemInputHandler(inputSlot1, subOutputSlot1);
        inputHandler2 = new MetamorpherItemInputHandler(inputSlot2, subOutputSlot2);
        inputHandler3 = new MetamorpherItemInputHandler(inputSlot3, subOutputSlot3);
        fluidInputHandler = new MetamorpherFluidInputHandler(fluidTank);
        // The main recipe result goes only to mainOutputSlot, and when it doesn't fit, the cached
        // recipe reports NOT_ENOUGH_OUTPUT_SPACE.
        outputHandler = OutputHelper.getOutputHandler(mainOutputSlot, RecipeError.NOT_ENOUGH_OUTPUT_SPACE);
    }

    @Override
    @NotNull
    protected IInventorySlotHolder getInitialInventory(IContentsListener listener, IContentsListener recipeCacheListener) {
        InventorySlotHelper builder = InventorySlotHelper.forSideWithConfig(this::getDirection, this::getConfig);
        // Each input slot gets two predicates. The first checks insertion against what the other
        // two slots hold right now, with the candidate stack in this slot's own argument position.
        // The second is the plain validity check. The lambdas read inputSlot2 and inputSlot3
        // before those fields are assigned, which works because they only run on later inserts.
        builder.addSlot(inputSlot1 = InputInventorySlot.at(stack -> containsInput123(stack, inputSlot2.getStack(), inputSlot3.getStack()),this::containsInput1, recipeCacheListener,64, 35));
        builder.addSlot(inputSlot2 = InputInventorySlot.at(stack ->  containsInput213(inputSlot1.getStack(), stack, inputSlot3.getStack()),this::containsInput2, recipeCacheListener, 46, 53));
        builder.addSlot(inputSlot3 = InputInventorySlot.at(stack -> containsInput312(inputSlot1.getStack(), inputSlot2.getStack(), stack),this::containsInput3, recipeCacheListener,46, 17));
        // Outputs use the plain listener while the inputs and the tank use recipeCacheListener, so
        // only input-side changes trigger a recipe recheck.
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
        // The capacity is 2,000,000 mB, and the validator accepts a stack only when its fluid
        // equals Cognitium, whatever the amount.
        builder.addTank(fluidTank = BasicFluidTank.create(2000000, stack -> stack.getFluid().equals(RegisterFluids.COGNITIUM.get()), recipeCacheListener));
        return builder.build();
    }

    @Override
    protected void onUpdateServer() {
        super.onUpdateServer();
        // After the base tick, updateAndProcess refreshes the cached recipe when inputs have
        // changed and runs a processing step. Without this call the machine never does any work.
        recipeCacheLookupMonitor.updateAndProcess();
    }

    @NotNull
    @Override
    public ICachedRecipe<MolecularMetamorpherRecipe> createNewCachedRecipe(@NotNull MolecularMetamorpherRecipe recipe, int cacheIndex) {
        // cacheIndex is unused because the machine keeps a single recipe. The handlers follow the
        // same 1, 2, 3 order as getRecipe. getTicksRequired reads the value set by
        // recalculateTicks, operating-tick changes feed the progress display, and a finished
        // operation marks the block for saving.
        return new MetamorpherCachedRecipe(recipe, recheckAllRecipeErrors, List.of(inputHandler1, inputHandler2, inputHandler3), fluidInputHandler, outputHandler)
                .setErrorsChanged(this::onErrorsChanged)
                .setCanHolderFunction(() -> MekanismUtils.canFunction(this))
                .setActive(this::setActive)
                .setRequiredTicks(this::getTicksRequired)
                .setBaselineMaxOperations(this::getBaselineMaxOperations)
                .setOnFinish(this::markForSave)
                .setOperatingTicksChanged(this::setOperatingTicks);
    }

    @Override
    public void onCachedRecipeChanged(ICachedRecipe<MolecularMetamorpherRecipe> cachedRecipe, int cacheIndex) {
        super.onCachedRecipeChanged(cachedRecipe, cacheIndex);
        // The chosen recipe's process time replaces the base duration before upgrades are applied.
        // For example, without AMEEmpowered and with no speed upgrades, a recipe time of 400
        // leaves ticksRequired at 400.
        recipeTicksRequired = cachedRecipe.getRecipe().getProcessTime();
        recalculateTicks();
    }

    private void recalculateTicks() {
        // When AMEEmpowered.empoweredIsLoaded() is true, its own scaling is used; otherwise
        // Mekanism's speed-upgrade scaling applies.
        ticksRequired = AMEEmpowered.empoweredIsLoaded()
                ? AMEEmpowered.getTicks(recipeTicksRequired, this)
                : MekanismUtils.getTicks(this, recipeTicksRequired);
        // Scaling can bring a short recipe below one tick, for example a 1-tick recipe under heavy
        // speed upgrades. Clamping keeps every operation at least one tick long.
        if (ticksRequired < 1) {
            ticksRequired = 1;
        }
    }

    @Override
    public void recalculateUpgrades(Upgrade upgrade) {
        super.recalculateUpgrades(upgrade);
        // Only speed-type upgrades change the duration; other upgrade types leave ticksRequired as
        // it is.
        if (upgrade == Upgrade.SPEED || AMEEmpowered.isEmpoweredSpeed(upgrade)) {
            recalculateTicks();
        }
    }

    @Override
    @Nullable
    public MolecularMetamorpherRecipe getRecipe(int cacheIndex) {
        // cacheIndex is ignored. The lookup matches on the three item handlers in slot order, and
        // the tank takes no part in it.
        return findFirstRecipe(inputHandler1, inputHandler2, inputHandler3);
    }

    @Override
    public IExtendedFluidTank getFluidTank() {
        return fluidTank;
    }
}
