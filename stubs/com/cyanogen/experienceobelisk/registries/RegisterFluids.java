// Stand-in for Experience Obelisk's fluid registry: cognitium.
package com.cyanogen.experienceobelisk.registries;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public class RegisterFluids {
    private static final Fluid COGNITIUM_FLUID = new Fluid("experienceobelisk:cognitium");
    public static final Supplier<Fluid> COGNITIUM = () -> COGNITIUM_FLUID;
}
