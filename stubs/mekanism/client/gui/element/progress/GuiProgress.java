// Stand-in for Mekanism's GuiProgress: answers the fraction of the bar it would fill.
package mekanism.client.gui.element.progress;

import java.util.function.DoubleSupplier;

public class GuiProgress {
    private final DoubleSupplier progress;

    public GuiProgress(DoubleSupplier progress, int x, int y) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress.getAsDouble();
    }
}
