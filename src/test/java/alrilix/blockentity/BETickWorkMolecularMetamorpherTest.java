/*
 * Checks the two tick-work metamorphers: the astral one clears a whole batch in one tick, and the
 * enchanted one does two crafts a tick, more with upgrades.
 */
package alrilix.blockentity;

import static alrilix.TestLevel.GOLD_RECIPE;
import static alrilix.TestLevel.slot;
import static org.junit.jupiter.api.Assertions.assertEquals;

import alrilix.TestLevel;
import alrilix.registries.AMECMachines;

import mekanism.api.Upgrade;

import org.junit.jupiter.api.Test;

class BETickWorkMolecularMetamorpherTest {
    private final TestLevel world = new TestLevel(GOLD_RECIPE);

    @Test
    void astralTurnsAWholeBatchInOneTick() {
        // 16 iron allows 8 crafts, 8 honey allows 8 and 10000 mB allows 50, so one tick makes 8
        // gold and 8 bottles and leaves 10000 - 1600 = 8400 mB.
        BEAstralMolecularMetamorpher machine = world.placeFilled(AMECMachines.ASTRAL_MOLECULAR_METAMORPHER, 16, 8, 10000);
        assertEquals(0, machine.getScaledProgress());
        world.tick(1);
        assertEquals("8 gold", slot(machine, 3).toString());
        assertEquals("8 bottle", slot(machine, 5).toString());
        assertEquals(8400, machine.getFluidTank().getFluidAmount());
        // The progress reads 1 on the working tick and 0 on the next, when nothing is left to
        // craft.
        assertEquals(1, machine.getScaledProgress());
        world.tick(1);
        assertEquals(0, machine.getScaledProgress());
    }

    @Test
    void enchantedDoesTwoATickAndMoreWithSpeedAndStackUpgrades() {
        BEEnchantedMolecularMetamorpher machine = world.placeFilled(AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER, 64, 16, 100000);
        world.tick(1);
        assertEquals("2 gold", slot(machine, 3).toString());
        machine.addUpgrades(Upgrade.SPEED, 1);
        machine.addUpgrades(Upgrade.STACK, 1);
        world.tick(1);
        // One speed and one stack upgrade raise the count to 2 << 2 = 8, so 2 + 8 = 10 gold.
        assertEquals("10 gold", slot(machine, 3).toString());
    }
}
