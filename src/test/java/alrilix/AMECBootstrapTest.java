/*
 * Checks what a mod load leaves behind on each dist. It covers which mod object ends up last on
 * the Forge event bus, the machines' ids, description key and upgrade sets, and the creative tab's
 * title, icon and item order. On the client it also checks the essential machine's screen partway
 * through a craft.
 */
package alrilix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import alrilix.blockentity.BEEssentialMolecularMetamorpher;
import alrilix.gui.GuiMolecularMetamorpher;
import alrilix.registries.AMECCreativeTab;
import alrilix.registries.AMECMachines;

import java.util.EnumSet;
import java.util.List;

import mekanism.api.Upgrade;
import mekanism.client.gui.element.gauge.GuiFluidGauge;
import mekanism.client.gui.element.progress.GuiProgress;
import mekanism.common.inventory.container.tile.MekanismTileContainer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

class AMECBootstrapTest {
    /**
     * Relies on the mod object being the newest registration on the Forge bus; an empty list makes
     * get(-1) throw.
     */
    private static Object lastRegistered() {
        List<Object> registered = MinecraftForge.EVENT_BUS.registered;
        return registered.get(registered.size() - 1);
    }

    @Test
    void dedicatedServerRegistersTheMachinesAndTheTab() {
        FMLJavaModLoadingContext.load(Dist.DEDICATED_SERVER, AMECBootstrap::new);
        // assertSame on the class, so a load that left AMECClient here would fail: the server side
        // must register exactly AMECognition.
        assertSame(AMECognition.class, lastRegistered().getClass());
        assertEquals("alrilix:essential_molecular_metamorpher", AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.asItem().toString());
        assertEquals("description.alrilix.machine", AMECMachines.ASTRAL_MOLECULAR_METAMORPHER.getDescription().getTranslationKey());
        assertEquals(EnumSet.of(Upgrade.SPEED, Upgrade.STACK, Upgrade.COBBLESTONE_SUPPLY), AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER.getSupportedUpgrades());
        // With only cobblestone supply supported, addUpgrades on the astral machine takes no speed
        // or stack upgrades and returns 0.
        assertEquals(EnumSet.of(Upgrade.COBBLESTONE_SUPPLY), AMECMachines.ASTRAL_MOLECULAR_METAMORPHER.getSupportedUpgrades());

        CreativeModeTab tab = AMECCreativeTab.AMEC_TAB.get();
        assertEquals("tab.alrilix.tab_name", tab.getTitle());
        assertSame(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER, tab.getIcon());
        // This is list equality, so the tab's items must appear in exactly this order.
        assertEquals(List.of(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.asItem(), AMECMachines.ENCHANTED_MOLECULAR_METAMORPHER.asItem(),
                AMECMachines.ASTRAL_MOLECULAR_METAMORPHER.asItem()), tab.getDisplayItems());
    }

    @Test
    void clientOpensTheScreenWithGaugeAndProgressBar() {
        FMLJavaModLoadingContext.load(Dist.CLIENT, AMECBootstrap::new);
        assertSame(AMECClient.class, lastRegistered().getClass());
        TestLevel world = new TestLevel(TestLevel.GOLD_RECIPE);
        // 2 iron and 1 honey are the items for one craft; the tank keeps all 1000 mB until the
        // craft finishes, which the gauge check below depends on.
        BEEssentialMolecularMetamorpher machine = world.placeFilled(AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER, 2, 1, 1000);
        // 25 of the recipe's 100 ticks, so operatingTicks / ticksRequired gives the 0.25 checked
        // below.
        world.tick(25);

        GuiMolecularMetamorpher<?> screen = (GuiMolecularMetamorpher<?>) MenuScreens.open(
                AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER.getContainerType(), new MekanismTileContainer<>(machine));
        GuiFluidGauge gauge = (GuiFluidGauge) screen.renderables.get(0);
        assertEquals(1000, gauge.getFluid().getAmount());
        // The gauge reports the tank's full capacity, 2000000 mB, not the amount held.
        assertEquals(2000000, gauge.getCapacity());
        assertEquals(0.25, ((GuiProgress) screen.renderables.get(1)).getProgress());
    }
}
