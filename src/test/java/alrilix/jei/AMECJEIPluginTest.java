/*
 * Checks the JEI plugin: its uid, that it registers the three machines' items, in order, as
 * catalysts of the metamorpher recipe type, and that it keeps the runtime JEI hands it in static
 * state, read back through getRuntime and getRecipesGui.
 */
package alrilix.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import alrilix.AMECBootstrap;
import alrilix.registries.AMECMachines;

import com.cyanogen.experienceobelisk.recipe.jei.MolecularMetamorpherCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

class AMECJEIPluginTest {
    @Test
    void registersTheMachinesAsCatalystsAndKeepsTheRuntime() {
        // Loaded on the client so the machines have items to name as catalysts.
        FMLJavaModLoadingContext.load(Dist.CLIENT, AMECBootstrap::new);
        AMECJEIPlugin plugin = new AMECJEIPlugin();
        assertEquals("alrilix:jei_plugin", plugin.getPluginUid().toString());

        Map<RecipeType<?>, List<Item>> catalysts = new HashMap<>();
        // The map keeps one list per recipe type, so a second registration for the same type would
        // replace the first.
        plugin.registerRecipeCatalysts((type, items) -> catalysts.put(type, List.of(items).stream().map(ItemLike::asItem).toList()));
        assertEquals(List.of(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.asItem(), AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER.asItem(),
                AMECMachines.ASTRAL_MOLECULAR_METAMORPHER.asItem()), catalysts.get(MolecularMetamorpherCategory.METAMORPHER_TYPE));

        // The runtime is held statically, so this null check holds only if nothing earlier in the
        // same run gave the plugin a runtime.
        assertNull(AMECJEIPlugin.getRuntime());
        IRecipesGui recipesGui = new IRecipesGui() {};
        IJeiRuntime runtime = () -> recipesGui;
        plugin.onRuntimeAvailable(runtime);
        assertSame(runtime, AMECJEIPlugin.getRuntime());
        // getRecipesGui goes through the kept runtime, which is why the lambda's recipesGui comes
        // back.
        assertSame(recipesGui, AMECJEIPlugin.getRecipesGui());
    }
}
