// Stand-in for Experience Obelisk's molecular metamorphosis recipe.
package com.cyanogen.experienceobelisk.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.Tuple;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class MolecularMetamorpherRecipe implements Recipe<SimpleContainer> {
    private final List<Tuple<Ingredient, Integer>> ingredients;
    private final ItemStack result;
    private final int cost;
    private final int processTime;

    public MolecularMetamorpherRecipe(List<Tuple<Ingredient, Integer>> inputs, ItemStack result, int cost, int processTime) {
        this.ingredients = new ArrayList<>(List.of(new Tuple<>(Ingredient.of(), 0)));
        this.ingredients.addAll(inputs);
        this.result = result;
        this.cost = cost;
        this.processTime = processTime;
    }

    public ArrayList<Tuple<Ingredient, Integer>> getIngredients(boolean flag) {
        return new ArrayList<>(ingredients);
    }

    public int getCost() {
        return cost;
    }

    public int getProcessTime() {
        return processTime;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result.m_255036_(result.m_41613_());
    }
}
