// Stand-in for the Bukkit API's furnace-type recipe.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface CookingRecipe extends Recipe {
    Material input();

    float experience();

    int cookingTime();
}
