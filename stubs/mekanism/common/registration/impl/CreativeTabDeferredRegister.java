// Stand-in for Mekanism's CreativeTabDeferredRegister.
package mekanism.common.registration.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import mekanism.api.text.ILangEntry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public class CreativeTabDeferredRegister {
    private final String modid;
    private final List<CreativeTabRegistryObject> tabs = new ArrayList<>();

    public CreativeTabDeferredRegister(String modid) {
        this.modid = modid;
    }

    public CreativeTabRegistryObject register(String name, ILangEntry title, ItemLike icon, UnaryOperator<CreativeModeTab.Builder> operator) {
        CreativeTabRegistryObject tab = new CreativeTabRegistryObject(ResourceLocation.fromNamespaceAndPath(modid, name),
                () -> operator.apply(new CreativeModeTab.Builder(title.getTranslationKey(), icon)).build());
        tabs.add(tab);
        return tab;
    }

    public void register(IEventBus bus) {
        // Builds every tab on each RegisterEvent, whatever registry it is for; Forge posts that
        // event once per registry.
        bus.addListener((RegisterEvent event) -> tabs.forEach(CreativeTabRegistryObject::register));
    }

    public static void addToDisplay(List<? extends ItemLike> register, CreativeModeTab.Output output) {
        register.forEach(output::accept);
    }
}
