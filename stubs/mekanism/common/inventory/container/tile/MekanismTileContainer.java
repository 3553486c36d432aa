// Stand-in for Mekanism's MekanismTileContainer: the menu of a machine.
package mekanism.common.inventory.container.tile;

public class MekanismTileContainer<TILE> {
    private final TILE tile;

    public MekanismTileContainer(TILE tile) {
        this.tile = tile;
    }

    public TILE getTileEntity() {
        return tile;
    }
}
