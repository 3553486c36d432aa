// Stand-in for Astral Mekanism's IUnifiedRecipeTypedLookupHandler: a machine's recipe type and the level it looks recipes up in.
package astral_mekanism.generalrecipe.lookup.handler;

import astral_mekanism.generalrecipe.IUnifiedRecipeTypeProvider;

import net.minecraft.world.level.Level;

public interface IUnifiedRecipeTypedLookupHandler<R, CACHE> {
    IUnifiedRecipeTypeProvider<R, CACHE> getRecipeType();

    Level getHandlerWorld();
}
