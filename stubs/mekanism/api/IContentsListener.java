// Stand-in for Mekanism's IContentsListener: told when a slot or tank changes.
package mekanism.api;

public interface IContentsListener {
    void onContentsChanged();
}
