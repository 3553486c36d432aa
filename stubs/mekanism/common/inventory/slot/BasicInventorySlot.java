// Stand-in for Mekanism's BasicInventorySlot: one stack up to its limit.
package mekanism.common.inventory.slot;

import java.util.function.Predicate;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.IContentsListener;
import mekanism.api.inventory.IInventorySlot;

import net.minecraft.world.item.ItemStack;

public class BasicInventorySlot implements IInventorySlot {
    private final Predicate<ItemStack> canInsert;
    private final IContentsListener listener;
    private ItemStack stack = ItemStack.f_41583_;

    protected BasicInventorySlot(Predicate<ItemStack> canInsert, IContentsListener listener) {
        this.canInsert = canInsert;
        this.listener = listener;
    }

    @Override
    public ItemStack getStack() {
        return stack;
    }

    @Override
    public void setStack(ItemStack stack) {
        this.stack = stack.m_41619_() ? ItemStack.f_41583_ : stack;
        listener.onContentsChanged();
    }

    @Override
    public boolean isEmpty() {
        return stack.m_41619_();
    }

    @Override
    public int getCount() {
        return stack.m_41613_();
    }

    @Override
    public void setEmpty() {
        setStack(ItemStack.f_41583_);
    }

    @Override
    public int getLimit(ItemStack stack) {
        return Math.min(64, stack.getItem().getMaxStackSize());
    }

    /**
     * The action is ignored and the stack always shrinks, while Mekanism changes nothing for
     * Action.SIMULATE.
     */
    @Override
    public int shrinkStack(int amount, Action action) {
        int shrunk = Math.min(amount, getCount());
        setStack(stack.m_255036_(getCount() - shrunk));
        return shrunk;
    }

    @Override
    public ItemStack insertItem(ItemStack stack, Action action, AutomationType automationType) {
        if (stack.m_41619_() || automationType != AutomationType.INTERNAL && !canInsert.test(stack)
                || !isEmpty() && !ItemStack.m_41656_(this.stack, stack)) {
            return stack;
        }
        int toAdd = Math.min(getLimit(stack) - getCount(), stack.m_41613_());
        if (toAdd > 0) {
            setStack(stack.m_255036_(getCount() + toAdd));
        }
        return stack.m_255036_(stack.m_41613_() - toAdd);
    }

    @Override
    public String toString() {
        return stack.toString();
    }
}
