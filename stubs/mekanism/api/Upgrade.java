// Stand-in for Mekanism's Upgrade, with the add-ons' STACK and COBBLESTONE_SUPPLY.
package mekanism.api;

public enum Upgrade {
    SPEED,
    STACK,
    COBBLESTONE_SUPPLY
}
