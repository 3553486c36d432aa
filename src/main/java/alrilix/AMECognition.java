/*
 * Common setup for the mod. It attaches the machine and creative-tab deferred registers to the mod
 * event bus so their entries are registered during loading, then subscribes this instance to the
 * Forge game event bus.
 */
package alrilix;

import alrilix.registries.AMECCreativeTab;
import alrilix.registries.AMECMachines;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class AMECognition {
    public AMECognition() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        AMECMachines.MACHINES.register(modEventBus);
        AMECCreativeTab.TABS.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
    }
}
