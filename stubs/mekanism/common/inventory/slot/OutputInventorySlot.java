// Stand-in for Mekanism's OutputInventorySlot: only the machine itself puts items in.
package mekanism.common.inventory.slot;

import mekanism.api.IContentsListener;

public class OutputInventorySlot extends BasicInventorySlot {
    private OutputInventorySlot(IContentsListener listener) {
        super(stack -> false, listener);
    }

    public static OutputInventorySlot at(IContentsListener listener, int x, int y) {
        return new OutputInventorySlot(listener);
    }
}
