// Stand-in for the Bukkit API's YAML configuration: file values over defaults, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file, URL bundled) {
        try {
            values.putAll(file.exists() ? read(file.toURI().toURL()) : Map.of());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        defaults.putAll(read(bundled));
    }

    public static Map<String, Object> read(URL url) {
        try (InputStream in = url.openStream()) {
            return new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean getBoolean(String key) {
        // Keys are looked up only at the top level, with none of the dotted paths that Bukkit's
        // configuration supports.
        return Boolean.TRUE.equals(values.getOrDefault(key, defaults.get(key)));
    }

    public void addDefault(String key, Object value) {
        defaults.put(key, value);
    }

    public Options options() {
        return new Options();
    }

    public class Options {
        public void copyDefaults(boolean copy) {
            copyDefaults = copy;
        }
    }

    public void save(File file) {
        Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        all.putAll(values);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml(options).dump(all));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
