/*
 * Tests the per-craft limits of the metamorpher's cached recipe on astral machines. Since they run
 * every craft allowed in one tick, a single world.tick(1) shows each limit: focus durability,
 * unbreakable foci, missing cognitium, full outputs and a foreign item in a sub output. All
 * machines share one level and tick together.
 */
package alrilix.recipe.cached;

import static alrilix.TestLevel.BOTTLE;
import static alrilix.TestLevel.FOCUS;
import static alrilix.TestLevel.GOLD;
import static alrilix.TestLevel.GOLD_RECIPE;
import static alrilix.TestLevel.slot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrilix.TestLevel;
import alrilix.blockentity.BEAstralMolecularMetamorpher;
import alrilix.registries.AMECMachines;

import java.util.List;

import mekanism.api.recipes.cache.CachedRecipe.OperationTracker.RecipeError;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class MetamorpherCachedRecipeTest {
    private final TestLevel world = new TestLevel(GOLD_RECIPE);

    /**
     * Places a filled machine, then overwrites one slot directly with setStack, skipping insert
     * checks, so a test can seed worn foci or occupied outputs.
     */
    private BEAstralMolecularMetamorpher astral(int iron, int honey, int cognitium, int slot, ItemStack held) {
        BEAstralMolecularMetamorpher machine = world.placeFilled(AMECMachines.ASTRAL_MOLECULAR_METAMORPHER, iron, honey, cognitium);
        machine.getInventorySlots().get(slot).setStack(held);
        return machine;
    }

    private static ItemStack focus(int damage) {
        ItemStack focus = new ItemStack(FOCUS, 1);
        focus.m_41721_(damage);
        return focus;
    }

    @Test
    void aFocusSpendsDurabilityUntilItBreaksAndAnUnbreakableOneNothing() {
        // Items allow many crafts, but a focus at damage 62 lasts only two, then breaks and leaves
        // slot 2 empty.
        BEAstralMolecularMetamorpher twoUsesLeft = astral(64, 16, 100000, 2, focus(62));
        // Here the 3 honey is the limit, so the focus goes from damage 10 to 13.
        BEAstralMolecularMetamorpher worn = astral(64, 3, 100000, 2, focus(10));
        ItemStack unbreakable = focus(0);
        unbreakable.setTag(new CompoundTag());
        unbreakable.m_41783_().put("Unbreakable", true);
        // An Unbreakable tag leaves the focus unchanged; 16 honey is the limit, against 32 crafts'
        // worth of iron and 500 of cognitium.
        BEAstralMolecularMetamorpher kept = astral(64, 16, 100000, 2, unbreakable);
        world.tick(1);
        assertEquals("2 gold", slot(twoUsesLeft, 3).toString());
        assertTrue(slot(twoUsesLeft, 2).m_41619_());
        assertEquals("3 gold", slot(worn, 3).toString());
        assertEquals(13, slot(worn, 2).m_41773_());
        assertEquals("16 gold", slot(kept, 3).toString());
        assertEquals(unbreakable, slot(kept, 2));
    }

    @Test
    void stopsWithoutCognitiumOrOutputRoomAndOnAnotherItemInTheSubSlot() {
        // 199 mB is one short of a craft's 200, so it counts as missing input.
        BEAstralMolecularMetamorpher noCognitium = world.placeFilled(AMECMachines.ASTRAL_MOLECULAR_METAMORPHER, 2, 1, 199);
        BEAstralMolecularMetamorpher mainFull = astral(2, 1, 200, 3, new ItemStack(GOLD, 64));
        BEAstralMolecularMetamorpher subFull = astral(2, 1, 200, 5, new ItemStack(BOTTLE, 64));
        // A gold item in the bottle's sub output raises no tracked error, yet the machine still
        // stays idle.
        BEAstralMolecularMetamorpher mismatched = astral(2, 1, 200, 5, new ItemStack(GOLD, 1));
        world.tick(1);
        // getErrors lists the raised errors in the order of the machine's tracked error types.
        assertEquals(List.of(RecipeError.NOT_ENOUGH_INPUT), noCognitium.getErrors());
        assertEquals(List.of(RecipeError.NOT_ENOUGH_OUTPUT_SPACE), mainFull.getErrors());
        assertEquals(List.of(RecipeError.NOT_ENOUGH_OUTPUT_SPACE), subFull.getErrors());
        assertEquals(List.of(), mismatched.getErrors());
        for (BEAstralMolecularMetamorpher machine : List.of(noCognitium, mainFull, subFull, mismatched)) {
            assertFalse(machine.getActive());
            // All four keep their 2 iron, so a machine that cannot finish a craft takes nothing.
            assertEquals("2 iron", slot(machine, 0).toString());
        }
    }
}
