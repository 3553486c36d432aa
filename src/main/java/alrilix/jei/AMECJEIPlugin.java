/*
 * Registers the metamorpher machines with JEI and keeps the JEI runtime once JEI makes it
 * available. JEI finds the class through the JeiPlugin annotation and calls
 * registerRecipeCatalysts during setup. It calls onRuntimeAvailable later, after which other code
 * can read the runtime and recipes GUI through the static getters.
 */
package alrilix.jei;

import alrilix.AMECConstants;
import alrilix.registries.AMECMachines;

import com.cyanogen.experienceobelisk.recipe.jei.MolecularMetamorpherCategory;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@JeiPlugin
public class AMECJEIPlugin implements IModPlugin {

    /**
     * Static so the getters work without the plugin instance; both stay null until
     * onRuntimeAvailable has run.
     */
    private static IJeiRuntime runtime;
    private static IRecipesGui recipesGui;

    public AMECJEIPlugin() {
    }

    @Override
    public ResourceLocation getPluginUid() {
        return AMECConstants.rl("jei_plugin");
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registry) {
        // Lists the three machine tiers as catalysts for the metamorpher recipe category.
        registry.addRecipeCatalysts(MolecularMetamorpherCategory.METAMORPHER_TYPE,
                AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER,
                AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER,
                AMECMachines.ASTRAL_MOLECULAR_METAMORPHER);
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        AMECJEIPlugin.runtime = jeiRuntime;
        // Reads the field assigned just above, so the runtime must be stored first.
        AMECJEIPlugin.recipesGui = runtime.getRecipesGui();
    }

    @Nullable
    public static IJeiRuntime getRuntime() {
        return runtime;
    }

    @Nullable
    public static IRecipesGui getRecipesGui() {
        return recipesGui;
    }
}
