/*
 * Holds the mod identifier and builds resource locations namespaced under it.
 */
package alrilix;

import net.minecraft.resources.ResourceLocation;

public class AMECConstants {
    public static final String MODID = "alrilix";

    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
