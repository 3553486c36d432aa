// Stand-in for Mekanism's IBlockProvider.
package mekanism.api.providers;

import java.util.Set;

import mekanism.api.Upgrade;

import net.minecraft.world.level.ItemLike;

public interface IBlockProvider extends ItemLike {
    Set<Upgrade> getSupportedUpgrades();
}
