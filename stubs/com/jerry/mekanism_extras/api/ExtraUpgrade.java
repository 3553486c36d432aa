// Stand-in for Mekanism Extras' ExtraUpgrade.
package com.jerry.mekanism_extras.api;

import mekanism.api.Upgrade;

public class ExtraUpgrade {
    public static final Upgrade STACK = Upgrade.STACK;
}
