// Stand-in for Astral Mekanism's Empowered integration: that add-on is not present here.
package astral_mekanism.integration;

import astral_mekanism.block.blockentity.base.BlockEntityRecipeMachine;

import mekanism.api.Upgrade;

public class AMEEmpowered {
    public static boolean empoweredIsLoaded() {
        return false;
    }

    public static boolean isEmpoweredSpeed(Upgrade upgrade) {
        return false;
    }

    public static int getTicks(int ticks, BlockEntityRecipeMachine<?> tile) {
        throw new IllegalStateException("Empowered is not loaded");
    }
}
