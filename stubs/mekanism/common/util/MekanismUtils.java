// Stand-in for Mekanism's MekanismUtils; redstone control is not rebuilt.
package mekanism.common.util;

import astral_mekanism.block.blockentity.base.BlockEntityRecipeMachine;

import mekanism.api.Upgrade;

public class MekanismUtils {
    /**
     * Always true here; Mekanism checks the machine's redstone control.
     */
    public static boolean canFunction(BlockEntityRecipeMachine<?> tile) {
        return true;
    }

    public static int getTicks(BlockEntityRecipeMachine<?> tile, int ticks) {
        return (int) (ticks * Math.pow(10, -tile.getUpgrades(Upgrade.SPEED) / 8.0));
    }
}
