/*
 * Loads the JSON config from the loader's config directory into the shared CONFIG field, writing
 * the defaults out when the file is absent. A read or parse failure, or a file holding JSON null,
 * leaves CONFIG as fresh defaults, so after loading it is never null; the faulty file is left
 * unchanged.
 */
package galvezo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE = "hardcore-revive.json";
    /**
     * Public mutable static read by DeathHandler on each death; a load replaces the object rather
     * than updating it.
     */
    public static Config CONFIG = new Config();

    public static void loadOrCreate() {
        Path dir = FabricLoader.getInstance().getConfigDir();
        Path p = dir.resolve(FILE);
        try {
            if (Files.notExists(p)) {
                Files.createDirectories(p.getParent());
                Files.writeString(p, GSON.toJson(CONFIG));
                return;
            }
            String s = Files.readString(p);
            // Gson builds through Config's no-arg constructor, so keys missing from the file keep
            // their defaults; an empty file parses to null, hence the next check.
            CONFIG = GSON.fromJson(s, Config.class);
            if (CONFIG == null) CONFIG = new Config();
        } catch (IOException | JsonParseException e) {
            CONFIG = new Config();
        }
    }
}
