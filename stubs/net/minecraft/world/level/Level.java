// Stand-in for Minecraft's Level: its recipes and block entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final List<Runnable> RELOAD_LISTENERS = new ArrayList<>();
    private final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
    private final List<BlockEntity> blockEntities = new ArrayList<>();

    public <T> void setRecipes(RecipeType<T> type, List<? extends T> list) {
        recipes.put(type, list);
        // Runs each listener in the shared static list, whichever level or recipe type was set.
        RELOAD_LISTENERS.forEach(Runnable::run);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> type) {
        return (List<T>) recipes.getOrDefault(type, List.of());
    }

    public <T extends BlockEntity> T place(BlockEntityType<T> type, BlockPos pos) {
        T blockEntity = type.create(pos, new BlockState());
        blockEntity.setLevel(this);
        blockEntities.add(blockEntity);
        return blockEntity;
    }

    public void tick() {
        blockEntities.forEach(BlockEntity::tick);
    }
}
