// The host's part of a start on the dist given first (client or server, server when none): loads the mod, runs its machines on one recipe, opens a screen on the client, calls the JEI plugin.
package start;

import alrilix.AMECBootstrap;
import alrilix.blockentity.BEEssentialMolecularMetamorpher;
import alrilix.blockentity.interfaces.IAMECMolecularMetamorpher;
import alrilix.gui.GuiMolecularMetamorpher;
import alrilix.jei.AMECJEIPlugin;
import alrilix.registries.AMECCreativeTab;
import alrilix.registries.AMECMachines;

import astral_mekanism.block.blockentity.base.BlockEntityRecipeMachine;
import astral_mekanism.registration.MachineRegistryObject;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;
import com.cyanogen.experienceobelisk.registries.RegisterFluids;
import com.cyanogen.experienceobelisk.registries.RegisterItems;
import com.cyanogen.experienceobelisk.registries.RegisterRecipes;

import java.util.List;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.client.gui.element.gauge.GuiFluidGauge;
import mekanism.client.gui.element.progress.GuiProgress;
import mekanism.common.inventory.container.tile.MekanismTileContainer;
import mezz.jei.api.runtime.IRecipesGui;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Runs as a plain program with no game loop: every tick below is one explicit level.tick() call,
 * and all results go to standard out.
 */
public class Start {
    public static void main(String[] args) {
        // Only an exact first argument of "client" picks the client; "Client", "server" or no
        // argument at all start a dedicated server, which also skips the screen step at tick 50.
        Dist dist = args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        // Has to come first, because every registry read below, from the machine register to the
        // focus item and cognitium, is taken after this load; TestLevel likewise loads the mod
        // whenever the essential machine has no item yet.
        FMLJavaModLoadingContext.load(dist, AMECBootstrap::new);
        System.out.println("alrilix started on " + dist);
        // Goes over every machine in the register; per the bootstrap test, the enchanted one lists
        // speed, stack and cobblestone supply upgrades and the astral one only cobblestone supply.
        for (MachineRegistryObject<?, ?, ?, ?> machine : AMECMachines.MACHINES.blockRegister) {
            System.out.println("machine " + machine.getName() + ", " + machine.getDescription().getTranslationKey() + ", upgrades " + machine.getSupportedUpgrades());
        }
        CreativeModeTab tab = AMECCreativeTab.AMEC_TAB.get();
        System.out.println("creative tab " + AMECCreativeTab.AMEC_TAB.getId() + ", " + tab.getTitle() + ", icon " + tab.getIcon().asItem() + ", items " + tab.getDisplayItems());

        Item iron = new Item("iron_ingot");
        // The glass bottle given to the honey is what the tests find in sub output slot 5, one per
        // honey used, so a finished run shows bottles beside the gold.
        Item honey = new Item("honey_bottle", 16, 0, new Item("glass_bottle"));
        Item focus = RegisterItems.TRANSFORMING_FOCUS.get();
        Level level = new Level();
        // Each input belongs to its own slot (iron to 0, honey to 1, focus to 2); per the
        // essential test, one craft of this recipe also takes 200 mB from the tank and lasts 100
        // ticks without upgrades.
        level.setRecipes(RegisterRecipes.MOLECULAR_METAMORPHER_TYPE.get(), List.of(new MolecularMetamorpherRecipe(List.of(new Tuple<>(Ingredient.of(iron), 2),
                new Tuple<>(Ingredient.of(honey), 1), new Tuple<>(Ingredient.of(focus), 1)), new ItemStack(new Item("gold_ingot"), 1), 10, 100)));
        System.out.println("recipe: 2 iron_ingot, 1 honey_bottle, 1 use of a focus and 200 mB cognitium make 1 gold_ingot in 100 ticks");
        BEEssentialMolecularMetamorpher essential = level.place(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.getTileEntityType(), new BlockPos(0, 64, 0));
        // Each machine gets its own x position, so the three block entities sit side by side in
        // one level.
        List<BlockEntityRecipeMachine<?>> machines = List.of(essential, level.place(AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER.getTileEntityType(), new BlockPos(1, 64, 0)),
                level.place(AMECMachines.ASTRAL_MOLECULAR_METAMORPHER.getTileEntityType(), new BlockPos(2, 64, 0)));
        // Every machine gets the same load: 8 iron and 4 honey allow 4 crafts, and 1000 mB allows
        // 5 at 200 mB each, so the items run out first.
        for (BlockEntityRecipeMachine<?> machine : machines) {
            machine.getInventorySlots().get(0).insertItem(new ItemStack(iron, 8), Action.EXECUTE, AutomationType.EXTERNAL);
            machine.getInventorySlots().get(1).insertItem(new ItemStack(honey, 4), Action.EXECUTE, AutomationType.EXTERNAL);
            machine.getInventorySlots().get(2).insertItem(new ItemStack(focus, 1), Action.EXECUTE, AutomationType.EXTERNAL);
            ((IAMECMolecularMetamorpher) machine).getFluidTank().insert(new FluidStack(RegisterFluids.COGNITIUM.get(), 1000));
        }
        int ticks = 0;
        // Waits on the essential machine alone, the slowest of the three: its first gold reaches
        // slot 3 after 100 ticks, while the enchanted one does two crafts a tick and the astral
        // one all it can in one.
        while (essential.getInventorySlots().get(3).isEmpty()) {
            level.tick();
            // The pre-increment makes the check see the count after this tick, so the screen opens
            // once, at tick 50, halfway through the essential 100-tick craft; the bar should read
            // 0.5 and the gauge the untouched 1000 mB of 2000000, as the client test sees 0.25 at
            // tick 25.
            if (++ticks == 50 && dist == Dist.CLIENT) {
                GuiMolecularMetamorpher<?> screen = (GuiMolecularMetamorpher<?>) MenuScreens.open(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.getContainerType(),
                        new MekanismTileContainer<>(essential));
                // Indexes 0 and 1 rely on the gauge and the bar being the first two renderables,
                // in the order GuiMolecularMetamorpher adds them.
                GuiFluidGauge gauge = (GuiFluidGauge) screen.renderables.get(0);
                System.out.println("essential machine's screen at tick 50: gauge " + gauge.getFluid() + " of " + gauge.getCapacity()
                        + " mB, progress bar " + ((GuiProgress) screen.renderables.get(1)).getProgress());
            }
        }
        System.out.println("after " + ticks + " ticks (slots: 3 inputs, main output, 3 sub outputs):");
        for (BlockEntityRecipeMachine<?> machine : machines) {
            // The essential machine should show 1 gold, 6 iron, 3 honey and 800 mB after its one
            // craft, and the other two should show 4 gold each, no iron or honey, and 200 mB.
            System.out.println(machine.getClass().getSimpleName() + " " + machine.getInventorySlots() + ", " + ((IAMECMolecularMetamorpher) machine).getFluidTank().getFluid());
        }

        AMECJEIPlugin plugin = new AMECJEIPlugin();
        // The lambda receives each catalyst registration and prints the type's uid with the item
        // of each catalyst; the JEI test expects the three machines, in order.
        plugin.registerRecipeCatalysts((type, items) -> System.out.println("JEI catalysts of " + type.uid() + ": " + List.of(items).stream().map(item -> item.asItem()).toList()));
        IRecipesGui recipesGui = new IRecipesGui() {};
        // The runtime lambda hands back recipesGui; the plugin keeps it statically, so the check
        // below compares identity, not equality.
        plugin.onRuntimeAvailable(() -> recipesGui);
        System.out.println("JEI plugin " + plugin.getPluginUid() + " keeps the runtime's recipes screen: " + (AMECJEIPlugin.getRecipesGui() == recipesGui));
    }
}
