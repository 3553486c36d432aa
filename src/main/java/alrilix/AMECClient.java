/*
 * Client side of the mod: it keeps everything AMECognition sets up and adds a client-setup step
 * that binds all three metamorpher menu types to the one generic screen class, which shows a
 * cognitium gauge and a progress bar.
 */
package alrilix;

import alrilix.gui.GuiMolecularMetamorpher;
import alrilix.registries.AMECMachines;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class AMECClient extends AMECognition {
    public AMECClient() {
        super();
        // Registered in the constructor, so the listener is in place before the mod bus fires
        // client setup.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        // Screens are bound on the main thread, once the machines' menu types exist.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.getContainerType(), GuiMolecularMetamorpher::new);
            MenuScreens.m_96206_(AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER.getContainerType(), GuiMolecularMetamorpher::new);
            MenuScreens.m_96206_(AMECMachines.ASTRAL_MOLECULAR_METAMORPHER.getContainerType(), GuiMolecularMetamorpher::new);
        });
    }
}
