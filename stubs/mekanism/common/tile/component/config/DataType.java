// Stand-in for Mekanism's DataType: the groups a side can be set to.
package mekanism.common.tile.component.config;

public enum DataType {
    INPUT,
    OUTPUT,
    INPUT_OUTPUT
}
