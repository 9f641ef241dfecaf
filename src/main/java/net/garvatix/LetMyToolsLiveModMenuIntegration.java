/*
 * Builds the ModMenu settings screen with Cloth Config, editing the same config object that the
 * client tick handler reads. Five toggles set the per-category protection flags, and an enum
 * selector sets the destination mode. Each save consumer changes the shared object in place, and
 * the saving runnable then writes it out. The factory gets the config through GarvaTix.getConfig,
 * so client initialization must have loaded it before the screen opens.
 */
package net.garvatix;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;
import net.garvatix.config.GarvaTixConfig;

/**
 * Registers a config screen with ModMenu, with one entry per config field.
 */
public class LetMyToolsLiveModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda runs each time the screen is opened, so the entries start from the config's
        // current values, not the ones it had at startup.
        return parent -> {
            GarvaTixConfig config = GarvaTix.getConfig();

            // config::save is bound to this config instance and runs when the user saves the
            // screen.
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.literal("LetMyToolsLive"))
                    .setSavingRunnable(config::save);

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            ConfigCategory tools = builder.getOrCreateCategory(Component.literal("Watched Tools"));

            // The default of true is only what the reset button restores; the value shown first is
            // the config's current flag.
            tools.addEntry(entryBuilder.startBooleanToggle(Component.literal("Protect Pickaxes"), config.protectPickaxes)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("Switch away from pickaxes at 1 durability."))
                    .setSaveConsumer(value -> config.protectPickaxes = value)
                    .build());

            tools.addEntry(entryBuilder.startBooleanToggle(Component.literal("Protect Axes"), config.protectAxes)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("Switch away from axes at 1 durability."))
                    .setSaveConsumer(value -> config.protectAxes = value)
                    .build());

            tools.addEntry(entryBuilder.startBooleanToggle(Component.literal("Protect Shovels"), config.protectShovels)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("Switch away from shovels at 1 durability."))
                    .setSaveConsumer(value -> config.protectShovels = value)
                    .build());

            tools.addEntry(entryBuilder.startBooleanToggle(Component.literal("Protect Hoes"), config.protectHoes)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("Switch away from hoes at 1 durability."))
                    .setSaveConsumer(value -> config.protectHoes = value)
                    .build());

            tools.addEntry(entryBuilder.startBooleanToggle(Component.literal("Protect Shears"), config.protectShears)
                    .setDefaultValue(true)
                    .setTooltip(Component.literal("Switch away from shears at 1 durability."))
                    .setSaveConsumer(value -> config.protectShears = value)
                    .build());

            // Entries added to this second category appear on their own tab, separate from the
            // tool toggles.
            ConfigCategory behavior = builder.getOrCreateCategory(Component.literal("Switch Behavior"));

            // EMPTY_SLOT is what resetting restores. The name provider shows the labels from
            // describeDestination in place of the raw constant names.
            behavior.addEntry(entryBuilder.startEnumSelector(
                            Component.literal("Switch Destination"), GarvaTixConfig.Destination.class, config.destination)
                    .setDefaultValue(GarvaTixConfig.Destination.EMPTY_SLOT)
                    .setEnumNameProvider(value -> Component.literal(describeDestination((GarvaTixConfig.Destination) value)))
                    .setTooltip(Component.literal(
                            "EMPTY_SLOT: needs a free hotbar slot.\n"
                                    + "SIMILAR_TOOL: swaps with another tool of the same kind.\n"
                                    + "DIFFERENT_TOOL: swaps with any other watched tool.\n"
                                    + "ANY_SLOT: swaps with whatever is next, empty or not."))
                    .setSaveConsumer(value -> config.destination = value)
                    .build());

            return builder.build();
        };
    }

    /**
     * The switch expression has no default branch, so adding a Destination constant fails
     * compilation until a label is added here.
     */
    private static String describeDestination(GarvaTixConfig.Destination destination) {
        return switch (destination) {
            case EMPTY_SLOT -> "Empty Hotbar Slot";
            case SIMILAR_TOOL -> "Another Similar Tool";
            case DIFFERENT_TOOL -> "Another Tool Entirely";
            case ANY_SLOT -> "Any Hotbar Slot";
        };
    }
}
