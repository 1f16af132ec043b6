// Stand-in for the Bukkit API's recipe.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {
    NamespacedKey key();

    ItemStack result();
}
