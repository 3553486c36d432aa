// Stand-in for Mekanism's IFluidTankHolder: what exposes a machine's tanks to its sides, which are not rebuilt.
package mekanism.common.capabilities.holder.fluid;

public interface IFluidTankHolder {
}
