// Stand-in for Astral Mekanism's IUnifiedRecipeTypedLookupHandler.
package astral_mekanism.generalrecipe.lookup.handler;

import astral_mekanism.generalrecipe.IUnifiedRecipeTypeProvider;

import net.minecraft.world.level.Level;

public interface IUnifiedRecipeTypedLookupHandler<R, CACHE> {
    IUnifiedRecipeTypeProvider<R, CACHE> getRecipeType();

    Level getHandlerWorld();
}
