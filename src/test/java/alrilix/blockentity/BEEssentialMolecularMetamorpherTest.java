/*
 * Drives the essential metamorpher through TestLevel. It checks one timed craft with what it takes
 * and leaves, which items each slot accepts and which fluid the tank accepts, and how speed and
 * stack upgrades change time and batch size. It also checks that a recipe reload changes which
 * inputs are accepted.
 */
package alrilix.blockentity;

import static alrilix.TestLevel.FOCUS;
import static alrilix.TestLevel.GOLD;
import static alrilix.TestLevel.GOLD_RECIPE;
import static alrilix.TestLevel.HONEY;
import static alrilix.TestLevel.IRON;
import static alrilix.TestLevel.addCognitium;
import static alrilix.TestLevel.insert;
import static alrilix.TestLevel.recipe;
import static alrilix.TestLevel.slot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrilix.TestLevel;
import alrilix.registries.AMECMachines;

import mekanism.api.Upgrade;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class BEEssentialMolecularMetamorpherTest {
    /**
     * Stone starts in no recipe, so it shows a slot rejecting an unknown item.
     */
    private static final Item STONE = new Item("stone");

    @Test
    void turnsTheInputsAndCognitiumIntoTheResultAtTheRecipesTime() {
        TestLevel world = new TestLevel(GOLD_RECIPE);
        BEEssentialMolecularMetamorpher machine = world.placeFilled(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER, 8, 4, 1000);
        world.tick(99);
        assertTrue(slot(machine, 3).m_41619_());
        // 99 of 100 ticks: the craft is not done, and the progress is 99 / 100.
        assertEquals(0.99, machine.getScaledProgress(), 1e-9);
        world.tick(1);
        assertEquals("1 gold", slot(machine, 3).toString());
        // After one craft: 8 - 2 = 6 iron, 4 - 1 = 3 honey, and one point of damage on the focus.
        assertEquals("6 iron", slot(machine, 0).toString());
        assertEquals("3 honey", slot(machine, 1).toString());
        assertEquals(1, slot(machine, 2).m_41773_());
        // The bottle goes to the second sub output, leaving slots 4 and 6 empty, and 1000 - 200 =
        // 800 mB remain.
        assertEquals("1 bottle", slot(machine, 5).toString());
        assertTrue(slot(machine, 4).m_41619_() && slot(machine, 6).m_41619_());
        assertEquals(800, machine.getFluidTank().getFluidAmount());
    }

    @Test
    void slotsAndTankTakeOnlyWhatFitsARecipe() {
        // Adds a second recipe whose only input is gold, which turns slot acceptance into a
        // question of which recipe the slots together could still fit.
        TestLevel world = new TestLevel(GOLD_RECIPE, recipe(GOLD, null, null, IRON, 100));
        BEEssentialMolecularMetamorpher machine = world.place(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER);
        assertFalse(insert(machine, 0, new ItemStack(STONE, 1)));
        // Honey fits only the second input, so slot 0 refuses it while slot 1 takes it.
        assertFalse(insert(machine, 0, new ItemStack(HONEY, 1)));
        assertTrue(insert(machine, 1, new ItemStack(HONEY, 1)));
        // Once honey sits in slot 1, gold no longer fits slot 0: the gold-only recipe has no
        // second input, so no recipe matches both.
        assertFalse(insert(machine, 0, new ItemStack(GOLD, 2)));
        assertTrue(insert(machine, 0, new ItemStack(IRON, 2)));
        FluidStack water = new FluidStack(new Fluid("water"), 1000);
        // Water is not cognitium, so the tank hands the whole stack back.
        assertEquals(water, machine.getFluidTank().insert(water));

        BEEssentialMolecularMetamorpher onlyFirstInput = world.place(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER);
        assertTrue(insert(onlyFirstInput, 0, new ItemStack(GOLD, 2)));
        // The reverse case: with gold in slot 0, honey is refused, and the gold-only recipe runs
        // on 200 mB to make 1 iron in 100 ticks.
        assertFalse(insert(onlyFirstInput, 1, new ItemStack(HONEY, 1)));
        addCognitium(onlyFirstInput, 200);
        world.tick(100);
        assertEquals("1 iron", slot(onlyFirstInput, 3).toString());
    }

    @Test
    void speedUpgradesShortenTheRecipeToNoLessThanOneTickAndStackUpgradesMultiplyIt() {
        TestLevel world = new TestLevel(GOLD_RECIPE);
        BEEssentialMolecularMetamorpher machine = world.placeFilled(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER, 16, 8, 10000);
        // Eight speed upgrades are expected to cut 100 ticks to 10, and two stack upgrades give 1
        // << 2 = 4 crafts at once; 16 iron and 8 honey cover those 4.
        machine.addUpgrades(Upgrade.SPEED, 8);
        machine.addUpgrades(Upgrade.STACK, 2);
        world.tick(9);
        assertTrue(slot(machine, 3).m_41619_());
        world.tick(1);
        assertEquals("4 gold", slot(machine, 3).toString());

        TestLevel fast = new TestLevel(recipe(IRON, HONEY, FOCUS, GOLD, 1));
        BEEssentialMolecularMetamorpher oneTick = fast.placeFilled(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER, 2, 1, 200);
        // On a one-tick recipe a speed upgrade cannot go below one tick, and the progress reads 0
        // right after the craft completes.
        oneTick.addUpgrades(Upgrade.SPEED, 1);
        fast.tick(1);
        assertEquals("1 gold", slot(oneTick, 3).toString());
        assertEquals(0.0, oneTick.getScaledProgress());
    }

    @Test
    void aReloadDropsTheRemovedRecipesFromTheInputCache() {
        TestLevel world = new TestLevel(GOLD_RECIPE);
        BEEssentialMolecularMetamorpher machine = world.place(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER);
        // Iron is known as input 1 before the reload; afterwards only the stone recipe remains, so
        // iron is refused and stone accepted.
        assertTrue(machine.containsInput1(new ItemStack(IRON, 1)));
        world.setRecipes(recipe(STONE, HONEY, null, GOLD, 100));
        assertFalse(insert(machine, 0, new ItemStack(IRON, 2)));
        assertTrue(insert(machine, 0, new ItemStack(STONE, 2)));
    }
}
