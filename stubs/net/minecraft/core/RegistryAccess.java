// Stand-in for Minecraft's RegistryAccess: handed to a recipe for its result.
package net.minecraft.core;

public interface RegistryAccess {
}
