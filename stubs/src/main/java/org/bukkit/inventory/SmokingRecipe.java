// Stand-in for the Bukkit API's smoker recipe.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record SmokingRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) implements CookingRecipe {
}
