// Stand-in for Mekanism's Upgrade; STACK and COBBLESTONE_SUPPLY stand for the upgrades two add-ons add.
package mekanism.api;

public enum Upgrade {
    SPEED,
    STACK,
    COBBLESTONE_SUPPLY
}
