// Stand-in for Minecraft's Util: the translation key made of a type and a resource location.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
    public static String m_137492_(String type, ResourceLocation id) {
        return type + "." + id.namespace() + "." + id.path().replace('/', '.');
    }
}
