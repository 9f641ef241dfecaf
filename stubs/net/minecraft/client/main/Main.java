package net.minecraft.client.main;

import java.util.Map;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Stand-in for Minecraft's client main class: the host. */
public final class Main {
    private static final Map<String, Item> KINDS = Map.of("pickaxe", Items.IRON_PICKAXE, "axe", Items.IRON_AXE,
            "shovel", Items.IRON_SHOVEL, "hoe", Items.IRON_HOE, "shears", Items.SHEARS, "sword", Items.IRON_SWORD);

    /**
     * Unlike Minecraft's Main, which starts the game, this runs the client entrypoints, fires one
     * end-of-tick event on a hotbar built from the arguments, then prints the selected slot and
     * each config entry.
     */
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        Minecraft client = hotbar(args);
        ClientTickEvents.END_CLIENT_TICK.invoker().accept(client);
        System.out.println("Selected slot: " + client.player.getInventory().getSelectedSlot());

        for (ModMenuApi mod : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            var screen = (ConfigBuilder.ConfigScreen) mod.getModConfigScreenFactory().create(null);
            screen.getCategories().forEach(category -> category.forEach(entry -> System.out.println(entry.describe())));
        }
    }

    /** A client holding slot 0 of a hotbar given as kind:durabilityLeft or - a slot. */
    public static Minecraft hotbar(String... slots) {
        Minecraft client = new Minecraft();
        client.player = new LocalPlayer();
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot].equals("-")) continue;
            String[] kindAndLeft = slots[slot].split(":");
            ItemStack stack = new ItemStack(KINDS.get(kindAndLeft[0]));
            stack.setDamageValue(stack.getMaxDamage() - Integer.parseInt(kindAndLeft[1]));
            client.player.getInventory().setItem(slot, stack);
        }
        return client;
    }
}
