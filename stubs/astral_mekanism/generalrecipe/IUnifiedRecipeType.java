// Stand-in for Astral Mekanism's IUnifiedRecipeType.
package astral_mekanism.generalrecipe;

import java.util.List;

import net.minecraft.world.level.Level;

public interface IUnifiedRecipeType<R, CACHE> extends IUnifiedRecipeTypeProvider<R, CACHE> {
    List<R> getRecipes(Level level);
}
