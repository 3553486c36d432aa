// Stand-in for Mekanism's CreativeTabRegistryObject: the tab, made at registration.
package mekanism.common.registration.impl;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeTabRegistryObject {
    private final ResourceLocation id;
    private final Supplier<CreativeModeTab> factory;
    private CreativeModeTab tab;

    CreativeTabRegistryObject(ResourceLocation id, Supplier<CreativeModeTab> factory) {
        this.id = id;
        this.factory = factory;
    }

    void register() {
        tab = factory.get();
    }

    public ResourceLocation getId() {
        return id;
    }

    /**
     * Null before registration here; Forge's RegistryObject throws then.
     */
    public CreativeModeTab get() {
        return tab;
    }
}
