// Stand-in for Mekanism's ejector component; ejecting is not rebuilt.
package mekanism.common.tile.component;

import mekanism.common.lib.transmitter.TransmissionType;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TileComponentEjector {
    private TileComponentConfig config;
    private TransmissionType[] types;

    /**
     * The tile is ignored; Mekanism's ejector keeps it.
     */
    public TileComponentEjector(BlockEntity tile) {
    }

    public TileComponentEjector setOutputData(TileComponentConfig config, TransmissionType... types) {
        this.config = config;
        this.types = types;
        return this;
    }
}
