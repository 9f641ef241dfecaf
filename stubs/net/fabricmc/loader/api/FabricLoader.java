package net.fabricmc.loader.api;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Stand-in for Fabric Loader: the game directory is the working directory. */
public final class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public Path getConfigDir() { return Path.of("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            String modJson = new String(FabricLoader.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
            // Reads one fabric.mod.json and plain class names only; Fabric Loader gathers
            // entrypoints from every loaded mod.
            for (JsonElement name : JsonParser.parseString(modJson).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }
}
