// Stand-in for Mekanism's AutomationType.
package mekanism.api;

/**
 * Mekanism's AutomationType also has MANUAL, which this stub leaves out.
 */
public enum AutomationType {
    EXTERNAL,
    INTERNAL
}
