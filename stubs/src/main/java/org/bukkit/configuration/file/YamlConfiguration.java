/* Stand-in of the Bukkit API: a configuration read from and written to a YAML file. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /**
     * Reads the file; an absent or empty file gives an empty configuration
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            Map<String, Object> values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            if (values != null) config.root.putAll(values);
        } catch (IOException e) {
            // Bukkit logs a failed read and returns an empty configuration; this stub throws.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    /**
     * Writes the configuration as nested YAML, creating the missing folders
     */
    public void save(File file) throws IOException {
        Files.createDirectories(file.toPath().toAbsolutePath().getParent());
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }
}
