// Stand-in for Astral Mekanism's ItemGeneralInputCache: recipes by input item.
package astral_mekanism.generalrecipe.lookup.cache.type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import mekanism.api.recipes.ingredients.ItemStackIngredient;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemGeneralInputCache<R> {
    private final Map<Item, List<R>> recipes = new HashMap<>();

    public void mapInputs(R recipe, ItemStackIngredient input) {
        for (ItemStack stack : input.ingredient().m_43908_()) {
            recipes.computeIfAbsent(stack.getItem(), item -> new ArrayList<>()).add(recipe);
        }
    }

    public boolean contains(ItemStack stack) {
        return recipes.containsKey(stack.getItem());
    }

    public boolean contains(ItemStack stack, Predicate<R> matchCriteria) {
        return findFirstRecipe(stack, matchCriteria) != null;
    }

    public R findFirstRecipe(ItemStack stack, Predicate<R> matchCriteria) {
        return recipes.getOrDefault(stack.getItem(), List.of()).stream().filter(matchCriteria).findFirst().orElse(null);
    }

    public void clear() {
        recipes.clear();
    }
}
