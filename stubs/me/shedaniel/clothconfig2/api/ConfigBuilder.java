package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's ConfigBuilder. */
public final class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * Parent and title are ignored here; Cloth Config keeps both for the built screen.
     */
    public ConfigBuilder setParentScreen(Screen parent) { return this; }

    public ConfigBuilder setTitle(Component title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(Component name) {
        return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory());
    }

    public ConfigScreen build() { return new ConfigScreen(); }

    /** The built screen; save() is its Save. */
    public final class ConfigScreen extends Screen {
        public List<ConfigCategory> getCategories() { return List.copyOf(categories.values()); }

        public void save() {
            categories.values().forEach(category -> category.forEach(ConfigEntryBuilder.Entry::save));
            savingRunnable.run();
        }
    }
}
