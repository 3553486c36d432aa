// Stand-in for Minecraft's MenuType: the key a menu's screen is registered under.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
