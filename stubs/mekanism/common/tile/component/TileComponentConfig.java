// Stand-in for Mekanism's side config component; sides are not rebuilt.
package mekanism.common.tile.component;

import java.util.EnumMap;
import java.util.Map;

import mekanism.common.lib.transmitter.TransmissionType;
import mekanism.common.tile.component.config.ConfigInfo;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TileComponentConfig {
    private final Map<TransmissionType, ConfigInfo> configs = new EnumMap<>(TransmissionType.class);
    private final Map<TransmissionType, Object> inputs = new EnumMap<>(TransmissionType.class);

    /**
     * The tile is ignored; Mekanism's component keeps it and adds itself to it.
     */
    public TileComponentConfig(BlockEntity tile, TransmissionType... types) {
        for (TransmissionType type : types) {
            configs.put(type, new ConfigInfo());
        }
    }

    public ConfigInfo getConfig(TransmissionType type) {
        return configs.get(type);
    }

    public void setupInputConfig(TransmissionType type, Object container) {
        inputs.put(type, container);
    }
}
