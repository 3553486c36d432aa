// Stand-in for Mekanism's IInventorySlotHolder.
package mekanism.common.capabilities.holder.slot;

import java.util.List;

import mekanism.api.inventory.IInventorySlot;

public interface IInventorySlotHolder {
    /**
     * Takes no side, unlike Mekanism's, which takes a Direction.
     */
    List<IInventorySlot> getInventorySlots();
}
