// Stand-in for the Bukkit API's furnace recipe.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record FurnaceRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) implements CookingRecipe {
}
