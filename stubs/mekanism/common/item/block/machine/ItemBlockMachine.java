// Stand-in for Mekanism's ItemBlockMachine: the item of a machine block.
package mekanism.common.item.block.machine;

import net.minecraft.world.item.Item;

public class ItemBlockMachine extends Item {
    public ItemBlockMachine(String name) {
        super(name);
    }
}
