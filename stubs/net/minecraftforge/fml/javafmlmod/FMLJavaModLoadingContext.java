// Stand-in for Forge's mod loading context, with the host's steps to load a mod on a dist.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final EventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public static void load(Dist dist, Runnable constructMod) {
        DistExecutor.dist = dist;
        current = new FMLJavaModLoadingContext();
        constructMod.run();
        // A single RegisterEvent stands for every registry here; Forge posts one per registry.
        current.modEventBus.post(new RegisterEvent());
        if (dist == Dist.CLIENT) {
            current.modEventBus.post(new FMLClientSetupEvent());
        }
    }
}
