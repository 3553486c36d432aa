// Stand-in for Minecraft's CompoundTag: named boolean values.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Boolean> {
    public boolean m_128471_(String key) {
        return getOrDefault(key, false);
    }
}
