// Stand-in for Mekanism's InputInventorySlot.
package mekanism.common.inventory.slot;

import java.util.function.Predicate;

import mekanism.api.IContentsListener;

import net.minecraft.world.item.ItemStack;

public class InputInventorySlot extends BasicInventorySlot {
    private InputInventorySlot(Predicate<ItemStack> canInsert, IContentsListener listener) {
        super(canInsert, listener);
    }

    /**
     * Ignores x and y, which Mekanism uses to place the slot.
     */
    public static InputInventorySlot at(Predicate<ItemStack> insertPredicate, Predicate<ItemStack> isItemValid, IContentsListener listener, int x, int y) {
        return new InputInventorySlot(insertPredicate.and(isItemValid), listener);
    }
}
