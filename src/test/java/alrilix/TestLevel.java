/*
 * Test fixture that loads the mod once if nothing has loaded it yet, gives a fresh Level a set of
 * metamorpher recipes, and places, fills and reads machines in it. The items and GOLD_RECIPE are
 * static and shared by every test, while each TestLevel owns its own Level, so only its tick()
 * advances the machines placed in it. Helpers insert through a slot the way external automation
 * does and return stacks that tests compare by their toString, such as "6 iron".
 */
package alrilix;

import alrilix.blockentity.interfaces.IAMECMolecularMetamorpher;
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

import net.minecraft.core.BlockPos;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * A level with the mod loaded and the given recipes. Machine slots: 0 to 2 inputs, 3 main output,
 * 4 to 6 sub outputs.
 */
public class TestLevel {
    public static final Item IRON = new Item("iron");
    public static final Item BOTTLE = new Item("bottle");
    /**
     * BOTTLE is what each used honey leaves in sub output slot 5, as the essential test shows.
     */
    public static final Item HONEY = new Item("honey", 16, 0, BOTTLE);
    public static final Item GOLD = new Item("gold");
    /**
     * The registered transforming focus, the only item that fits the recipes' third input here; it
     * is read from the registry when the class initialises.
     */
    public static final Item FOCUS = RegisterItems.TRANSFORMING_FOCUS.get();
    /**
     * Two iron, one honey and one use of the focus make one gold in 100 ticks.
     */
    public static final MolecularMetamorpherRecipe GOLD_RECIPE = recipe(IRON, HONEY, FOCUS, GOLD, 100);
    public final Level level = new Level();

    public TestLevel(MolecularMetamorpherRecipe... recipes) {
        // Loads only when the essential machine has no item yet, so many TestLevels in one run
        // share a single load; an earlier client load also counts and is kept.
        if (AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.asItem() == null) {
            FMLJavaModLoadingContext.load(Dist.DEDICATED_SERVER, AMECBootstrap::new);
        }
        setRecipes(recipes);
    }

    public void setRecipes(MolecularMetamorpherRecipe... recipes) {
        // Replaces the level's whole metamorpher recipe list; the essential test shows placed
        // machines then refuse inputs that only the removed recipes used.
        level.setRecipes(RegisterRecipes.MOLECULAR_METAMORPHER_TYPE.get(), List.of(recipes));
    }

    /**
     * 2 of the first input, 1 of the others (null: an empty ingredient) and 200 mB of cognitium.
     */
    public static MolecularMetamorpherRecipe recipe(Item input1, Item input2, Item input3, Item result, int processTime) {
        // A null item keeps its position as an empty ingredient with count 0, so a recipe can
        // leave input 2 or 3 out while inputs stay tied to their slots.
        List<Tuple<Ingredient, Integer>> inputs = List.of(input(input1, 2), input(input2, 1), input(input3, 1));
        return new MolecularMetamorpherRecipe(inputs, new ItemStack(result, 1), 10, processTime);
    }

    private static Tuple<Ingredient, Integer> input(Item item, int count) {
        return item == null ? new Tuple<>(Ingredient.of(), 0) : new Tuple<>(Ingredient.of(item), count);
    }

    public <T extends BlockEntityRecipeMachine<?>> T place(MachineRegistryObject<T, ?, ?, ?> machine) {
        // Every machine goes to the same position; tests that place several in one level still
        // expect each one to tick.
        return level.place(machine.getTileEntityType(), new BlockPos(0, 64, 0));
    }

    public <T extends BlockEntityRecipeMachine<?>> T placeFilled(MachineRegistryObject<T, ?, ?, ?> machine, int iron, int honey, int cognitium) {
        T placed = place(machine);
        // Only iron, honey and cognitium vary; the focus is always a single fresh one.
        insert(placed, 0, new ItemStack(IRON, iron));
        insert(placed, 1, new ItemStack(HONEY, honey));
        insert(placed, 2, new ItemStack(FOCUS, 1));
        addCognitium(placed, cognitium);
        return placed;
    }

    public static void addCognitium(BlockEntityRecipeMachine<?> machine, int amount) {
        ((IAMECMolecularMetamorpher) machine).getFluidTank().insert(new FluidStack(RegisterFluids.COGNITIUM.get(), amount));
    }

    /**
     * Inserts as a pipe would; true when the slot took the whole stack.
     */
    public static boolean insert(BlockEntityRecipeMachine<?> machine, int slot, ItemStack stack) {
        // insertItem returns what the slot refused, so the check runs on that remainder, not on
        // the stack passed in.
        return machine.getInventorySlots().get(slot).insertItem(stack, Action.EXECUTE, AutomationType.EXTERNAL).m_41619_();
    }

    public static ItemStack slot(BlockEntityRecipeMachine<?> machine, int slot) {
        return machine.getInventorySlots().get(slot).getStack();
    }

    public void tick(int ticks) {
        // Zero or a negative count runs no tick.
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
