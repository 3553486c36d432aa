package alrilix.blockentity;

import mekanism.api.providers.IBlockProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only cobblestone supply upgrades fit it (see AMECBootstrapTest), so no upgrade changes how much
 * one tick does.
 */
public class BEAstralMolecularMetamorpher extends BETickWorkMolecularMetamorpher {
    public BEAstralMolecularMetamorpher(IBlockProvider blockProvider, BlockPos pos, BlockState state) {
        super(blockProvider, pos, state);
    }

    @Override
    protected int getBaselineMaxOperations() {
        // No limit of its own: one tick runs all that the inputs, cognitium and output room allow.
        return Integer.MAX_VALUE;
    }
}
