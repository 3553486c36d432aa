// Stand-in for Astral Mekanism's AMEUpgrade: its upgrades as Mekanism upgrades.
package astral_mekanism.enums;

import mekanism.api.Upgrade;

public enum AMEUpgrade {
    COBBLESTONE_SUPPLY;

    public Upgrade getValue() {
        return Upgrade.valueOf(name());
    }
}
