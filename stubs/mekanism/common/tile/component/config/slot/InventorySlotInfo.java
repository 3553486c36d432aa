// Stand-in for Mekanism's InventorySlotInfo: the slots of a side config group.
package mekanism.common.tile.component.config.slot;

import mekanism.api.inventory.IInventorySlot;

public record InventorySlotInfo(boolean canInput, boolean canOutput, IInventorySlot... slots) {
}
