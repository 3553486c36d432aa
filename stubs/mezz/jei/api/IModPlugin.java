// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;

/**
 * JEI's empty default callbacks are abstract here.
 */
public interface IModPlugin {
    ResourceLocation getPluginUid();

    void registerRecipeCatalysts(IRecipeCatalystRegistration registration);

    void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
