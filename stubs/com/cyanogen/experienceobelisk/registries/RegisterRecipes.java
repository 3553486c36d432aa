// Stand-in for Experience Obelisk's recipe registry.
package com.cyanogen.experienceobelisk.registries;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeType;

public class RegisterRecipes {
    private static final RecipeType<MolecularMetamorpherRecipe> TYPE = new RecipeType<>() {};
    public static final Supplier<RecipeType<MolecularMetamorpherRecipe>> MOLECULAR_METAMORPHER_TYPE = () -> TYPE;
}
