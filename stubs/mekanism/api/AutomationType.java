// Stand-in for Mekanism's AutomationType: who inserts, the machine itself or something outside it.
package mekanism.api;

public enum AutomationType {
    EXTERNAL,
    INTERNAL
}
