/*
 * Declares the recipe type through which metamorpher recipes are looked up, binding the registered
 * recipe type to a MetamorpherRecipeInputCache.
 */
package alrilix.recipe;

import alrilix.recipe.inputCache.MetamorpherRecipeInputCache;

import astral_mekanism.generalrecipe.GeneralRecipeType;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;
import com.cyanogen.experienceobelisk.registries.RegisterRecipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;

public class AMECRecipeType {

    /**
     * Pairs the registered metamorpher recipe type and its id with the input cache built by the
     * constructor reference.
     */
    public static final GeneralRecipeType<SimpleContainer, MolecularMetamorpherRecipe, MetamorpherRecipeInputCache> METAMORPHER = new GeneralRecipeType<>(RegisterRecipes.MOLECULAR_METAMORPHER_TYPE.get(), ResourceLocation.fromNamespaceAndPath("experienceobelisk","molecular_metamorphosis"), MetamorpherRecipeInputCache::new) {
        // Returns true for every recipe, so this check never screens a recipe out.
        @Override
        protected boolean isNotRecipeIncomplete(MolecularMetamorpherRecipe recipe) {
            return true;
        }
    };
}
