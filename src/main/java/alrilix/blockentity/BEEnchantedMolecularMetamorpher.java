/*
 * A metamorpher that runs several crafts in each tick instead of one timed craft; the count per
 * tick is kept in a field that upgrade changes rewrite.
 */
package alrilix.blockentity;

import astral_mekanism.integration.AMEEmpowered;

import com.jerry.mekanism_extras.api.ExtraUpgrade;

import mekanism.api.Upgrade;
import mekanism.api.providers.IBlockProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BEEnchantedMolecularMetamorpher extends BETickWorkMolecularMetamorpher {
    private int baselineMaxOperations = 2;

    public BEEnchantedMolecularMetamorpher(IBlockProvider blockProvider, BlockPos pos, BlockState state) {
        super(blockProvider, pos, state);
    }

    @Override
    protected int getBaselineMaxOperations() {
        return baselineMaxOperations;
    }

    @Override
    public void recalculateUpgrades(Upgrade upgrade) {
        // super goes first, so the base class's own handling of the upgrade still runs for this
        // machine.
        super.recalculateUpgrades(upgrade);
        // Two operations a tick, doubled by each speed and stack upgrade.
        if (upgrade == Upgrade.SPEED || upgrade == ExtraUpgrade.STACK || AMEEmpowered.isEmpoweredSpeed(upgrade)) {
            // Worked example: with no upgrades, 2 << 0 = 2; with one speed and one stack upgrade,
            // 2 << 2 = 8, which is why the tick-work test goes from 2 gold to 10 after one more
            // tick.
            baselineMaxOperations = 2 << (getUpgrades(Upgrade.SPEED) + getUpgrades(ExtraUpgrade.STACK));
        }
    }
}
