/*
 * Starts the mod through the stub host, then checks its hotbar switching, its config file and its
 * ModMenu screen. Setup deletes the config file and runs every "client" entrypoint named in
 * fabric.mod.json. Each tick test fires the end-of-tick event on a client built by Main.hotbar and
 * reads the selected slot. Tests change the config from getConfig(), so before each test its axe
 * flag and destination are put back to their defaults.
 */
package net.garvatix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder.ConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.garvatix.config.GarvaTixConfig;
import net.garvatix.config.GarvaTixConfig.Destination;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod as the host does; plays ticks and the config screen. */
class GarvaTixTest {
    private static final File FILE = new File("config/garvatix.json");
    private final GarvaTixConfig config = GarvaTix.getConfig();

    @BeforeAll
    static void startModWithNoConfigFile() {
        // With no file, start-up must take the write-defaults path, which the assertion below
        // checks.
        FILE.delete();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        assertTrue(FILE.exists());
    }

    @BeforeEach
    void defaults() {
        config.protectAxes = true;
        config.destination = Destination.EMPTY_SLOT;
    }

    private static int tick(Minecraft client) {
        ClientTickEvents.END_CLIENT_TICK.invoker().accept(client);
        return client.player.getInventory().getSelectedSlot();
    }

    @Test
    void eachDestinationPicksItsSlot() {
        for (Destination destination : Destination.values()) {
            config.destination = destination;
            int slot = tick(Main.hotbar("pickaxe:1", "pickaxe:1", "sword:9", "pickaxe:9", "axe:9"));
            // Slots 0 and 1 hold worn pickaxes, 2 a sword, 3 a pickaxe and 4 an axe, and 5 is
            // empty. By ordinal, EMPTY_SLOT expects 5, SIMILAR_TOOL 3, DIFFERENT_TOOL 4 and
            // ANY_SLOT 2.
            assertEquals(new int[] {5, 3, 4, 2}[destination.ordinal()], slot);
        }
    }

    @Test
    void firesOnceUntilRepairedAndWornAgain() {
        Minecraft client = Main.hotbar("-", "-", "-", "-", "-", "-", "-", "-", "shears:1");
        var inventory = client.player.getInventory();
        inventory.setSelectedSlot(8);
        assertEquals(0, tick(client));
        inventory.setSelectedSlot(8);
        // Reselecting the still-worn shears after a switch must not switch again.
        assertEquals(8, tick(client));
        inventory.getItem(8).setDamageValue(0);
        assertEquals(8, tick(client));
        // Shears hold 238, so damage 237 leaves 1 again, and after the repair the switch fires
        // anew.
        inventory.getItem(8).setDamageValue(237);
        assertEquals(0, tick(client));
    }

    @Test
    void leavesSelectionWhenNothingApplies() {
        config.protectAxes = false;
        assertEquals(0, tick(Main.hotbar("axe:1")));
        assertEquals(0, tick(Main.hotbar("sword:1")));
        config.destination = Destination.SIMILAR_TOOL;
        // The worn hoe has only an axe beside it, so SIMILAR_TOOL finds nothing and slot 0 stays
        // selected.
        assertEquals(0, tick(Main.hotbar("hoe:1", "axe:9")));
    }

    @Test
    void brokenFileLoadsDefaults() throws Exception {
        for (String text : List.of("", "{", "{\"destination\": \"EMPTY\"}")) {
            Files.writeString(FILE.toPath(), text);
            assertEquals(Destination.EMPTY_SLOT, GarvaTixConfig.load().destination);
        }
    }

    @Test
    void screenSavesWhatWasChangedToTheFile() {
        ModMenuApi mod = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ConfigScreen screen = (ConfigScreen) mod.getModConfigScreenFactory().create(null);
        var destination = screen.getCategories().get(1).get(0);
        assertEquals("Switch Destination: Empty Hotbar Slot", destination.describe());
        destination.click();
        // Entry 1 of the first category is expected to be the axe toggle, and its click turns it
        // off.
        screen.getCategories().get(0).get(1).click();
        screen.save();
        for (GarvaTixConfig saved : List.of(config, GarvaTixConfig.load())) {
            assertEquals(Destination.SIMILAR_TOOL, saved.destination);
            assertFalse(saved.protectAxes);
        }
    }
}
