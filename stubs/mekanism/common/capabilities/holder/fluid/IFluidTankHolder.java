// Stand-in for Mekanism's IFluidTankHolder; sides are not rebuilt.
package mekanism.common.capabilities.holder.fluid;

public interface IFluidTankHolder {
}
