// Stand-in for Minecraft's Ingredient: the items it accepts; none makes it empty.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    private final Item[] items;

    private Ingredient(Item[] items) {
        this.items = items;
    }

    public static Ingredient of(Item... items) {
        return new Ingredient(items);
    }

    public boolean m_43947_() {
        return items.length == 0;
    }

    public ItemStack[] m_43908_() {
        return Arrays.stream(items).map(item -> new ItemStack(item, 1)).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty stack never matches, though Minecraft's empty ingredient accepts one; a null
        // stack throws here.
        return !stack.m_41619_() && Arrays.asList(items).contains(stack.getItem());
    }
}
