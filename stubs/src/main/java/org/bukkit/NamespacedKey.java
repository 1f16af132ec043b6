// Stand-in for the Bukkit API's recipe key: plugin name and key in lower case.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(JavaPlugin plugin, String key) {
        this(plugin.getName().toLowerCase(), key.toLowerCase());
    }
}
