// Stand-in for the Bukkit API's shaped crafting-table recipe.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>(Map.of(' ', Material.AIR));
    private String[] rows;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public void shape(String... rows) {
        this.rows = rows;
    }

    public void setIngredient(char symbol, Material material) {
        ingredients.put(symbol, material);
    }

    public NamespacedKey key() {
        return key;
    }

    public ItemStack result() {
        return result;
    }

    /** The shape row by row: AIR for a space, null for a symbol with no ingredient. */
    public Material[] grid() {
        return String.join("", rows).chars().mapToObj(symbol -> ingredients.get((char) symbol)).toArray(Material[]::new);
    }
}
