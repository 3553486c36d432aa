// Stand-in for Astral Mekanism's MachineDeferredRegister.
package astral_mekanism.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import mekanism.api.text.ILangEntry;
import mekanism.common.inventory.container.tile.MekanismTileContainer;
import mekanism.common.item.block.machine.ItemBlockMachine;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public class MachineDeferredRegister {
    public final List<MachineRegistryObject<?, ?, ?, ?>> blockRegister = new ArrayList<>();
    private final String modid;

    public MachineDeferredRegister(String modid) {
        this.modid = modid;
    }

    public <TILE extends BlockEntity> MachineRegistryObject<TILE, ?, MekanismTileContainer<TILE>, ItemBlockMachine> registerSimple(String name,
            MachineFactory<TILE> factory, Class<TILE> tileClass, ILangEntry description, Consumer<MachineRegistryObject<TILE, ?, ?, ?>> builder) {
        MachineRegistryObject<TILE, Object, MekanismTileContainer<TILE>, ItemBlockMachine> machine = new MachineRegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name), factory, description);
        builder.accept(machine);
        blockRegister.add(machine);
        return machine;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> blockRegister.forEach(MachineRegistryObject::register));
    }
}
