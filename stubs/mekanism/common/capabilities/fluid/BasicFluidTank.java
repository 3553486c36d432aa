// Stand-in for Mekanism's BasicFluidTank: one fluid up to a capacity.
package mekanism.common.capabilities.fluid;

import java.util.function.Predicate;

import mekanism.api.Action;
import mekanism.api.IContentsListener;
import mekanism.api.fluid.IExtendedFluidTank;

import net.minecraftforge.fluids.FluidStack;

public class BasicFluidTank implements IExtendedFluidTank {
    private final int capacity;
    private final Predicate<FluidStack> validator;
    private final IContentsListener listener;
    private FluidStack stored = FluidStack.EMPTY;

    private BasicFluidTank(int capacity, Predicate<FluidStack> validator, IContentsListener listener) {
        this.capacity = capacity;
        this.validator = validator;
        this.listener = listener;
    }

    public static BasicFluidTank create(int capacity, Predicate<FluidStack> validator, IContentsListener listener) {
        return new BasicFluidTank(capacity, validator, listener);
    }

    @Override
    public FluidStack getFluid() {
        return stored;
    }

    @Override
    public int getFluidAmount() {
        return stored.getAmount();
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public FluidStack insert(FluidStack stack) {
        if (stack.isEmpty() || !validator.test(stack) || !stored.isEmpty() && stored.getFluid() != stack.getFluid()) {
            return stack;
        }
        int toAdd = Math.min(capacity - getFluidAmount(), stack.getAmount());
        setStack(new FluidStack(stack.getFluid(), getFluidAmount() + toAdd));
        return new FluidStack(stack.getFluid(), stack.getAmount() - toAdd);
    }

    /**
     * The action is ignored, so the tank always shrinks, whereas Mekanism leaves the contents
     * untouched for Action.SIMULATE.
     */
    @Override
    public int shrinkStack(int amount, Action action) {
        int shrunk = Math.min(amount, getFluidAmount());
        setStack(new FluidStack(stored.getFluid(), getFluidAmount() - shrunk));
        return shrunk;
    }

    private void setStack(FluidStack stack) {
        stored = stack.isEmpty() ? FluidStack.EMPTY : stack;
        listener.onContentsChanged();
    }
}
