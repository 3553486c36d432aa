// Stand-in for Mekanism's GuiMekanismTile; nothing is drawn.
package mekanism.client.gui;

import java.util.ArrayList;
import java.util.List;

import mekanism.common.inventory.container.tile.MekanismTileContainer;

public abstract class GuiMekanismTile<TILE, CONTAINER extends MekanismTileContainer<TILE>> {
    public final List<Object> renderables = new ArrayList<>();
    protected final TILE tile;

    protected GuiMekanismTile(CONTAINER container) {
        tile = container.getTileEntity();
        // Mekanism calls addGuiElements from the screen's init, not from the constructor as here.
        addGuiElements();
    }

    protected void addGuiElements() {
    }

    protected <T> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }
}
