// Stand-in for the block entity factory of Astral Mekanism's machine registration.
package astral_mekanism.registration;

import mekanism.api.providers.IBlockProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface MachineFactory<TILE> {
    TILE create(IBlockProvider blockProvider, BlockPos pos, BlockState state);
}
