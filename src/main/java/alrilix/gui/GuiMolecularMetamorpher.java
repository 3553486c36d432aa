package alrilix.gui;

import alrilix.blockentity.interfaces.IAMECMolecularMetamorpher;

import mekanism.client.gui.GuiMekanismTile;
import mekanism.client.gui.element.gauge.GuiFluidGauge;
import mekanism.client.gui.element.progress.GuiProgress;
import mekanism.common.inventory.container.tile.MekanismTileContainer;

/**
 * Screen of the three metamorphers: besides the menu's slots, a cognitium gauge and a progress
 * bar between the inputs and the outputs.
 */
public class GuiMolecularMetamorpher<TILE extends IAMECMolecularMetamorpher> extends GuiMekanismTile<TILE, MekanismTileContainer<TILE>> {
    public GuiMolecularMetamorpher(MekanismTileContainer<TILE> container) {
        super(container);
    }

    @Override
    protected void addGuiElements() {
        super.addGuiElements();
        // Keep this order: the tests and Start read the gauge as renderables index 0 and the
        // progress bar as 1.
        m_142416_(new GuiFluidGauge(tile::getFluidTank, 25, 13));
        // The bar follows the tile's scaled progress, 0.25 after 25 of 100 ticks.
        m_142416_(new GuiProgress(tile::getScaledProgress, 86, 38));
    }
}
