// Stand-in for the Bukkit API's static access to the one server.
package org.bukkit;

import org.bukkit.inventory.Recipe;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static boolean addRecipe(Recipe recipe) {
        return server.addRecipe(recipe);
    }
}
