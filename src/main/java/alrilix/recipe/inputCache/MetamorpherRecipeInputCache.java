/*
 * Caches Molecular Metamorpher recipes so that candidate inputs can be tested and a matching
 * recipe found without scanning every recipe. initCache takes the three input ingredients at
 * indices 1 to 3 of getIngredients(false). It maps each one into a per-slot lookup cache, or adds
 * the recipe to a per-slot plain list when that ingredient reports m_43947_. The containsInput
 * methods look up one slot's cache, the three-stack variants test the other two slots leniently,
 * and findFirstRecipe tests them strictly; clear empties both structures for the next init.
 */
package alrilix.recipe.inputCache;

import astral_mekanism.generalrecipe.IUnifiedRecipeType;
import astral_mekanism.generalrecipe.lookup.cache.recipe.GeneralInputRecipeCache;
import astral_mekanism.generalrecipe.lookup.cache.type.ItemGeneralInputCache;

import com.cyanogen.experienceobelisk.recipe.MolecularMetamorpherRecipe;

import java.util.ArrayList;
import java.util.List;

import mekanism.api.recipes.ingredients.creator.IItemStackIngredientCreator;
import mekanism.api.recipes.ingredients.creator.IngredientCreatorAccess;

import net.minecraft.util.Tuple;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MetamorpherRecipeInputCache extends GeneralInputRecipeCache<SimpleContainer, MolecularMetamorpherRecipe> {
    /**
     * Position i holds recipes keyed by the ingredient at index i+1 of the recipe's list; the
     * outer list always has three entries and only their contents change.
     */
    private final List<ItemGeneralInputCache<MolecularMetamorpherRecipe>> inputCaches = List.of(
            new ItemGeneralInputCache<>(),
            new ItemGeneralInputCache<>(),
            new ItemGeneralInputCache<>()
    );
    /**
     * Per slot, recipes whose ingredient there reports m_43947_ go here instead of into
     * inputCaches; only slot 0's list is ever read, by findFirstRecipe.
     */
    private final List<ArrayList<MolecularMetamorpherRecipe>> emptyIngredientRecipes = List.of(
            new ArrayList<>(),new ArrayList<>(),new ArrayList<>()
    );

    public MetamorpherRecipeInputCache(IUnifiedRecipeType<MolecularMetamorpherRecipe,?> recipeType) {
        super(recipeType);
    }
    public boolean containsInput1(Level world,ItemStack stack){
        // A stack reporting m_41619_ returns false before initCacheIfNeeded, so such calls never
        // build the cache.
        if(stack.m_41619_())
            return false;
        initCacheIfNeeded(world);
        return inputCaches.get(0).contains(stack);
    }
    public boolean containsInput2(Level world,ItemStack stack){
        if(stack.m_41619_())
            return false;
        initCacheIfNeeded(world);
        return inputCaches.get(1).contains(stack);
    }
    public boolean containsInput3(Level world,ItemStack stack){
        if(stack.m_41619_())
            return false;
        initCacheIfNeeded(world);
        return inputCaches.get(2).contains(stack);
    }
    public boolean containsInput123(Level world,ItemStack stack1,ItemStack stack2,ItemStack stack3){
        if(stack1.m_41619_()) return false;
        initCacheIfNeeded(world);
        // Lenient test: if the index-2 ingredient does not report m_43947_, a stack2 reporting
        // m_41619_ still passes, so the result can be true with only stack1 filled.
        return inputCaches.get(0).contains(stack1, recipe -> {
            ArrayList<Tuple<Ingredient, Integer>> list = recipe.getIngredients(false);
            return ingredientCheckEnabledEmpty(list.get(2).m_14418_(),stack2)
                    &&ingredientCheckEnabledEmpty(list.get(3).m_14418_(),stack3);
        });
    }
    /**
     * Keyed on slot 1 with stack2; stack1 is tested against index 1 and stack3 against index 3.
     */
    public boolean containsInput213(Level world,ItemStack stack1,ItemStack stack2,ItemStack stack3){
        if(stack2.m_41619_()) return false;
        initCacheIfNeeded(world);
        return inputCaches.get(1).contains(stack2, recipe -> {
            ArrayList<Tuple<Ingredient, Integer>> list = recipe.getIngredients(false);
            return ingredientCheckEnabledEmpty(list.get(1).m_14418_(),stack1)
                    &&ingredientCheckEnabledEmpty(list.get(3).m_14418_(),stack3);
        });
    }
    /**
     * Keyed on slot 2 with stack3; stack1 is tested against index 1 and stack2 against index 2.
     */
    public boolean containsInput312(Level world,ItemStack stack1,ItemStack stack2,ItemStack stack3){
        if(stack3.m_41619_()) return false;
        initCacheIfNeeded(world);
        return inputCaches.get(2).contains(stack3, recipe -> {
            ArrayList<Tuple<Ingredient, Integer>> list = recipe.getIngredients(false);
            return ingredientCheckEnabledEmpty(list.get(1).m_14418_(),stack1)
                    &&ingredientCheckEnabledEmpty(list.get(2).m_14418_(),stack2);
        });
    }
    @Nullable
    public MolecularMetamorpherRecipe findFirstRecipe(Level world,ItemStack stack1, ItemStack stack2, ItemStack stack3) {
        // Initialization comes before the m_41619_ test here because the fallback branch reads
        // emptyIngredientRecipes, which initCache fills.
        initCacheIfNeeded(world);
        // Slot 0's cache holds no recipe whose first input reports m_43947_, so those recipes are
        // scanned in insertion order and the first passing the strict checks is returned, else
        // null.
        if(stack1.m_41619_())
            return emptyIngredientRecipes.get(0).stream().filter(recipe -> {
                ArrayList<Tuple<Ingredient, Integer>> list = recipe.getIngredients(false);
                return ingredientCheck(list.get(2).m_14418_(),stack2)
                        &&ingredientCheck(list.get(3).m_14418_(),stack3);
            }).findFirst().orElse(null);
        // Strict test: a stack2 or stack3 reporting m_41619_ only matches an ingredient that
        // reports m_43947_.
        return inputCaches.get(0).findFirstRecipe(stack1,recipe -> {
            ArrayList<Tuple<Ingredient, Integer>> list = recipe.getIngredients(false);
            return ingredientCheck(list.get(2).m_14418_(),stack2)
                    &&ingredientCheck(list.get(3).m_14418_(),stack3);
        });
    }
    @Override
    public void clear() {
        // initCache only appends, so skipping this loop would leave earlier recipes beside the
        // re-added ones.
        super.clear();
        for (int i = 0; i < 3; i++) {
            inputCaches.get(i).clear();
            emptyIngredientRecipes.get(i).clear();
        }
    }

    @Override
    protected void initCache(List<MolecularMetamorpherRecipe> recipes) {
        // mapInputs takes Mekanism item ingredients, so each vanilla Ingredient is converted
        // through this creator.
        IItemStackIngredientCreator creator = IngredientCreatorAccess.item();
        for (MolecularMetamorpherRecipe recipe : recipes) {
            ArrayList<Tuple<Ingredient, Integer>> list = recipe.getIngredients(false);
            // the three input ingredients sit at indices 1 to 3 of the recipe's list
            for (int i = 0; i < 3; i++) {
                Ingredient ingredient = list.get(i+1).m_14418_();
                // Each slot is sorted on its own, so one recipe can sit in slot 0's list and in
                // the caches for slots 1 and 2.
                if(ingredient.m_43947_())
                    emptyIngredientRecipes.get(i).add(recipe);
                else
                    inputCaches.get(i).mapInputs(recipe,creator.from(ingredient));
            }
        }
    }
    /**
     * An m_43947_ ingredient requires a stack reporting m_41619_; any other ingredient accepts
     * such a stack or one passing test.
     */
    private boolean ingredientCheckEnabledEmpty(Ingredient ingredient,ItemStack stack){
        return ingredient.m_43947_()?stack.m_41619_():stack.m_41619_()||ingredient.test(stack);
    }
    /**
     * Same rule for m_43947_ ingredients, but any other ingredient needs a stack not reporting
     * m_41619_ that passes test.
     */
    private boolean ingredientCheck(Ingredient ingredient,ItemStack stack){
        return ingredient.m_43947_()?stack.m_41619_():!stack.m_41619_()&&ingredient.test(stack);
    }
}
