// Stand-in for the Bukkit API's plugin base: reads plugin.yml and keeps config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Map<String, Object> description = FileConfiguration.read(resource("plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    private URL resource(String name) {
        return getClass().getClassLoader().getResource(name);
    }

    private File configFile() {
        return new File("plugins/" + getName(), "config.yml");
    }

    public String getName() {
        return (String) description.get("name");
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        Map<?, ?> declared = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        return declared.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(configFile(), resource("config.yml"));
    }

    public void saveDefaultConfig() {
        // Bukkit copies the bundled config.yml byte for byte here. This code instead re-dumps the
        // parsed YAML, so the saved file loses the bundled file's comments and layout.
        if (!configFile().exists()) {
            FileConfiguration bundled = new FileConfiguration(configFile(), resource("config.yml"));
            bundled.options().copyDefaults(true);
            bundled.save(configFile());
        }
    }

    public void saveConfig() {
        getConfig().save(configFile());
    }
}
