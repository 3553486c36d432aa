// Stand-in for Mekanism's ConfigInfo; sides are not rebuilt.
package mekanism.common.tile.component.config;

import java.util.EnumMap;
import java.util.Map;

import mekanism.common.tile.component.config.slot.InventorySlotInfo;

public class ConfigInfo {
    private final Map<DataType, InventorySlotInfo> slotInfo = new EnumMap<>(DataType.class);
    private boolean canEject;

    public void setCanEject(boolean canEject) {
        this.canEject = canEject;
    }

    public void addSlotInfo(DataType dataType, InventorySlotInfo info) {
        slotInfo.put(dataType, info);
    }
}
