// Stand-in for Minecraft's ItemStack: item, count, damage and tag.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        // Shares the same tag object; Minecraft's copy gets its own copy of the tag.
        copy.tag = tag;
        return copy;
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.item == b.item && a.damage == b.damage && Objects.equals(a.tag, b.tag);
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void setTag(CompoundTag tag) {
        this.tag = tag;
    }

    public int m_41776_() {
        // Throws on a stack with no item; Minecraft's empty stack holds air, which gives 0.
        return item.getMaxDamage();
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    public ItemStack getCraftingRemainingItem() {
        return m_41619_() || item.getCraftingRemainder() == null ? f_41583_ : new ItemStack(item.getCraftingRemainder(), 1);
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (damage > 0 ? " (damage " + damage + ")" : "");
    }
}
