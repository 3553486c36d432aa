// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final String title;
    private final ItemLike icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(String title, ItemLike icon, DisplayItemsGenerator generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }

    public String getTitle() {
        return title;
    }

    public ItemLike getIcon() {
        return icon;
    }

    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        // Runs the generator on each call and passes null parameters; Minecraft builds the list
        // once per rebuild and passes real display parameters.
        generator.accept(null, item -> items.add(item.asItem()));
        return items;
    }

    public static class Builder {
        private final String title;
        private final ItemLike icon;
        private DisplayItemsGenerator generator = (parameters, output) -> {};

        public Builder(String title, ItemLike icon) {
            this.title = title;
            this.icon = icon;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(title, icon, generator);
        }
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public interface Output {
        void accept(ItemLike item);
    }
}
