// Stand-in for Experience Obelisk's item registry.
package com.cyanogen.experienceobelisk.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class RegisterItems {
    private static final Item FOCUS = new Item("experienceobelisk:transforming_focus", 1, 64, null);
    public static final Supplier<Item> TRANSFORMING_FOCUS = () -> FOCUS;
}
