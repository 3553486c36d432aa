// Stand-in for Minecraft's BlockEntity: the level it is in and its server tick.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.Level;

public abstract class BlockEntity {
    protected Level level;

    public void setLevel(Level level) {
        this.level = level;
    }

    public abstract void tick();
}
