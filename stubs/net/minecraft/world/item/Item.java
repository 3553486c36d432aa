// Stand-in for Minecraft's Item: name, stack size, durability and crafting remainder.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final String name;
    private final int maxStackSize;
    private final int maxDamage;
    private final Item craftingRemainder;

    public Item(String name) {
        this(name, 64, 0, null);
    }

    /**
     * Kept as given; Minecraft's durability setting also caps the stack size at one.
     */
    public Item(String name, int maxStackSize, int maxDamage, Item craftingRemainder) {
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
        this.craftingRemainder = craftingRemainder;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item getCraftingRemainder() {
        return craftingRemainder;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
