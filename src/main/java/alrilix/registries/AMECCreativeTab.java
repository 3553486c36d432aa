/*
 * Registers one creative tab for the mod, named by AMECLang.CREATIVE_TAB and built around the
 * essential metamorpher.
 */
package alrilix.registries;

import alrilix.AMECConstants;
import alrilix.AMECLang;

import mekanism.common.registration.impl.CreativeTabDeferredRegister;
import mekanism.common.registration.impl.CreativeTabRegistryObject;

public class AMECCreativeTab {
    public static final CreativeTabDeferredRegister TABS = new CreativeTabDeferredRegister(AMECConstants.MODID);
    /**
     * The display callback lists every block in AMECMachines.MACHINES, so registering a machine
     * there is enough to show it.
     */
    public static final CreativeTabRegistryObject AMEC_TAB = TABS.register("alrilix_tab", AMECLang.CREATIVE_TAB,AMECMachines.ESSENTIAL_MOLECULAR_METAMORPHER,
            builder -> builder.m_257501_((displayParameters, output) -> CreativeTabDeferredRegister.addToDisplay(AMECMachines.MACHINES.blockRegister,output)));
}
