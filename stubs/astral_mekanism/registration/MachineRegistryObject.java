// Stand-in for Astral Mekanism's MachineRegistryObject: a machine's entries, made at registration.
package astral_mekanism.registration;

import java.util.EnumSet;
import java.util.Set;

import mekanism.api.Upgrade;
import mekanism.api.providers.IBlockProvider;
import mekanism.api.text.ILangEntry;
import mekanism.common.item.block.machine.ItemBlockMachine;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class MachineRegistryObject<TILE extends BlockEntity, BLOCK, CONTAINER, ITEM> implements IBlockProvider {
    private final ResourceLocation name;
    private final MachineFactory<TILE> factory;
    private final ILangEntry description;
    private Set<Upgrade> upgrades = EnumSet.noneOf(Upgrade.class);
    private ItemBlockMachine item;
    private BlockEntityType<TILE> tileEntityType;
    private MenuType<CONTAINER> containerType;

    MachineRegistryObject(ResourceLocation name, MachineFactory<TILE> factory, ILangEntry description) {
        this.name = name;
        this.factory = factory;
        this.description = description;
    }

    public void changeAttributeUpgrade(Set<Upgrade> upgrades) {
        this.upgrades = upgrades;
    }

    void register() {
        item = new ItemBlockMachine(name.toString());
        tileEntityType = new BlockEntityType<>((pos, state) -> factory.create(this, pos, state));
        containerType = new MenuType<>();
    }

    public ResourceLocation getName() {
        return name;
    }

    public ILangEntry getDescription() {
        return description;
    }

    @Override
    public Set<Upgrade> getSupportedUpgrades() {
        return upgrades;
    }

    @Override
    public ItemBlockMachine asItem() {
        return item;
    }

    public BlockEntityType<TILE> getTileEntityType() {
        return tileEntityType;
    }

    public MenuType<CONTAINER> getContainerType() {
        return containerType;
    }
}
