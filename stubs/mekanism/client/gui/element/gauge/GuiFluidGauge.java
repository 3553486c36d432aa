// Stand-in for Mekanism's GuiFluidGauge: answers the fluid and capacity it would draw.
package mekanism.client.gui.element.gauge;

import java.util.function.Supplier;

import mekanism.api.fluid.IExtendedFluidTank;

import net.minecraftforge.fluids.FluidStack;

public class GuiFluidGauge {
    private final Supplier<IExtendedFluidTank> tank;

    public GuiFluidGauge(Supplier<IExtendedFluidTank> tank, int x, int y) {
        this.tank = tank;
    }

    public FluidStack getFluid() {
        return tank.get().getFluid();
    }

    public int getCapacity() {
        return tank.get().getCapacity();
    }
}
