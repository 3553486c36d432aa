// Stand-in for Mekanism's FluidTankHelper; sides are not rebuilt.
package mekanism.common.capabilities.holder.fluid;

import java.util.function.Supplier;

import mekanism.api.fluid.IExtendedFluidTank;
import mekanism.common.tile.component.TileComponentConfig;

import net.minecraft.core.Direction;

public class FluidTankHelper {
    public static FluidTankHelper forSideWithConfig(Supplier<Direction> facing, Supplier<TileComponentConfig> config) {
        return new FluidTankHelper();
    }

    /**
     * The tank is dropped, unlike Mekanism, whose built holder exposes the added tanks.
     */
    public void addTank(IExtendedFluidTank tank) {
    }

    public IFluidTankHolder build() {
        return new IFluidTankHolder() {};
    }
}
