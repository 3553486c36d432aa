// Stand-in for Experience Obelisk's JEI category: its recipe type.
package com.cyanogen.experienceobelisk.recipe.jei;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.resources.ResourceLocation;

public class MolecularMetamorpherCategory {
    public static final RecipeType<MolecularMetamorpherRecipe> METAMORPHER_TYPE = new RecipeType<>(ResourceLocation.fromNamespaceAndPath("experienceobelisk", "molecular_metamorphosis"));
}
