// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public Path getConfigDir() { return Path.of("config"); }
    /**
     * Reads one fabric.mod.json and builds its classes anew on every call, unlike Fabric.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
        var json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")));
        List<T> entrypoints = new ArrayList<>();
        for (var name : json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        return entrypoints;
    }
}
