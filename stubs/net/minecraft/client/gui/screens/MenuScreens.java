// Stand-in for Minecraft's MenuScreens: the screen of each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    /**
     * A second registration for a type replaces the first here; Minecraft throws.
     */
    public static <M, U> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static <M> Object open(MenuType<M> type, M menu) {
        return ((ScreenConstructor<M, ?>) SCREENS.get(type)).create(menu);
    }

    public interface ScreenConstructor<M, U> {
        U create(M menu);
    }
}
