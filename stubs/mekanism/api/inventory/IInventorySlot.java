// Stand-in for Mekanism's IInventorySlot.
package mekanism.api.inventory;

import mekanism.api.Action;
import mekanism.api.AutomationType;

import net.minecraft.world.item.ItemStack;

public interface IInventorySlot {
    ItemStack getStack();

    void setStack(ItemStack stack);

    boolean isEmpty();

    int getCount();

    void setEmpty();

    int getLimit(ItemStack stack);

    int shrinkStack(int amount, Action action);

    ItemStack insertItem(ItemStack stack, Action action, AutomationType automationType);
}
