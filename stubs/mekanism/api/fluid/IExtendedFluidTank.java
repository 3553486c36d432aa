// Stand-in for Mekanism's IExtendedFluidTank.
package mekanism.api.fluid;

import mekanism.api.Action;

import net.minecraftforge.fluids.FluidStack;

public interface IExtendedFluidTank {
    FluidStack getFluid();

    int getFluidAmount();

    int getCapacity();

    /**
     * Always fills, unlike Mekanism's insert, which also takes an Action and an automation type.
     */
    FluidStack insert(FluidStack stack);

    int shrinkStack(int amount, Action action);
}
