// Stand-in for Mekanism's InventorySlotHelper; sides are not rebuilt.
package mekanism.common.capabilities.holder.slot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mekanism.api.inventory.IInventorySlot;
import mekanism.common.tile.component.TileComponentConfig;

import net.minecraft.core.Direction;

public class InventorySlotHelper {
    private final List<IInventorySlot> slots = new ArrayList<>();

    /**
     * Facing and config are ignored, though Mekanism uses them to choose slots per side.
     */
    public static InventorySlotHelper forSideWithConfig(Supplier<Direction> facing, Supplier<TileComponentConfig> config) {
        return new InventorySlotHelper();
    }

    public void addSlot(IInventorySlot slot) {
        slots.add(slot);
    }

    public IInventorySlotHolder build() {
        return () -> slots;
    }
}
