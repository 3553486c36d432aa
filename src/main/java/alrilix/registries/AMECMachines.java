/*
 * Registers the three molecular metamorpher machines under the mod's machine register. Each entry
 * passes its block entity constructor and class, the shared AMECLang.MACHINE_DESCRIPTION text, and
 * a builder callback. The callback sets the machine's accepted upgrades through
 * changeAttributeUpgrade with an EnumSet. The essential and enchanted tiers use identical
 * settings, while the astral tier takes a smaller upgrade set.
 */
package alrilix.registries;

import alrilix.AMECConstants;
import alrilix.AMECLang;
import alrilix.blockentity.BEAstralMolecularMetamorpher;
import alrilix.blockentity.BEEnchantedMolecularMetamorpher;
import alrilix.blockentity.BEEssentialMolecularMetamorpher;

import astral_mekanism.enums.AMEUpgrade;
import astral_mekanism.registration.MachineDeferredRegister;
import astral_mekanism.registration.MachineRegistryObject;

import com.jerry.mekanism_extras.api.ExtraUpgrade;

import java.util.EnumSet;

import mekanism.api.Upgrade;
import mekanism.common.inventory.container.tile.MekanismTileContainer;
import mekanism.common.item.block.machine.ItemBlockMachine;

public class AMECMachines {
    /**
     * Machines are registered under the alrilix namespace. This register's block register
     * also drives the creative tab contents.
     */
    public static final MachineDeferredRegister MACHINES = new MachineDeferredRegister(AMECConstants.MODID);
    /**
     * Accepts three upgrades: Mekanism's speed upgrade, the extras stack upgrade, and cobblestone
     * supply, whose Upgrade value comes from getValue on the AMEUpgrade constant.
     */
    public static final MachineRegistryObject<BEEssentialMolecularMetamorpher, ?, MekanismTileContainer<BEEssentialMolecularMetamorpher>, ItemBlockMachine> ESSENTIAL_MOLECULAR_METAMORPHER = MACHINES.registerSimple(
            "essential_molecular_metamorpher",
            BEEssentialMolecularMetamorpher::new,BEEssentialMolecularMetamorpher.class, AMECLang.MACHINE_DESCRIPTION,
            builder -> builder.changeAttributeUpgrade(EnumSet.of(Upgrade.SPEED, ExtraUpgrade.STACK,AMEUpgrade.COBBLESTONE_SUPPLY.getValue()))
    );
    /**
     * Same upgrade set as the essential tier; only the registry name and block entity type differ.
     */
    public static final MachineRegistryObject<BEEnchantedMolecularMetamorpher, ?, MekanismTileContainer<BEEnchantedMolecularMetamorpher>, ItemBlockMachine> ENCHANTED_MOLECULAR_METAMORPHER = MACHINES.registerSimple(
            "enchanted_molecular_metamorpher",
            BEEnchantedMolecularMetamorpher::new,BEEnchantedMolecularMetamorpher.class, AMECLang.MACHINE_DESCRIPTION,
            builder -> builder.changeAttributeUpgrade(EnumSet.of(Upgrade.SPEED, ExtraUpgrade.STACK,AMEUpgrade.COBBLESTONE_SUPPLY.getValue()))
    );
    /**
     * Only cobblestone supply is listed here, so the speed and stack upgrades accepted by the
     * other two tiers are not in this set.
     */
    public static final MachineRegistryObject<BEAstralMolecularMetamorpher, ?, MekanismTileContainer<BEAstralMolecularMetamorpher>, ItemBlockMachine> ASTRAL_MOLECULAR_METAMORPHER = MACHINES.registerSimple(
            "astral_molecular_metamorpher",
            BEAstralMolecularMetamorpher::new,BEAstralMolecularMetamorpher.class, AMECLang.MACHINE_DESCRIPTION,
            builder -> builder.changeAttributeUpgrade(EnumSet.of(AMEUpgrade.COBBLESTONE_SUPPLY.getValue()))
    );
}
