// Stand-in for Mekanism's Action.
package mekanism.api;

/**
 * Mekanism's Action also has SIMULATE, which this stub leaves out.
 */
public enum Action {
    EXECUTE
}
