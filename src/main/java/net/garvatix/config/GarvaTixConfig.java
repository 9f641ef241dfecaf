/*
 * Keeps the mod's switch settings as public fields that Gson writes as pretty-printed JSON in
 * Fabric's config folder. load() starts from a default instance, saves it when no file exists and
 * otherwise takes what Gson reads. Gson builds through the no-arg constructor, so keys absent from
 * the file keep their defaults.
 */
package net.garvatix.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;
import net.garvatix.GarvaTix;

/**
 * GarvaTix's settings, kept as JSON in Fabric's config folder.
 */
public class GarvaTixConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(GarvaTix.MOD_ID + ".json");

    public boolean protectPickaxes = true;
    public boolean protectAxes = true;
    public boolean protectShovels = true;
    public boolean protectHoes = true;
    public boolean protectShears = true;
    public Destination destination = Destination.EMPTY_SLOT;

    /** Where to switch once the held tool is at 1 durability. */
    public enum Destination { EMPTY_SLOT, SIMILAR_TOOL, DIFFERENT_TOOL, ANY_SLOT }

    /** Reads the file, or writes the defaults when there is none. */
    public static GarvaTixConfig load() {
        GarvaTixConfig config = new GarvaTixConfig();
        try {
            if (Files.notExists(FILE)) config.save();
            else config = GSON.fromJson(Files.readString(FILE), GarvaTixConfig.class);
        } catch (IOException | JsonParseException e) {
            GarvaTix.LOGGER.error("[GarvaTix] Could not read {}", FILE, e);
        }
        // Gson gives null for an empty file, and a read or parse failure leaves the default
        // instance, so load() never returns null.
        if (config == null) config = new GarvaTixConfig();
        // An enum name Gson doesn't know, such as "EMPTY", reads as null and is put back to
        // EMPTY_SLOT here.
        if (config.destination == null) config.destination = Destination.EMPTY_SLOT;
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            GarvaTix.LOGGER.error("[GarvaTix] Could not save {}", FILE, e);
        }
    }
}
