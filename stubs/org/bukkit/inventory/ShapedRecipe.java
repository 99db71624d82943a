// Stand-in for Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey getKey, ItemStack result, List<String> rows, Map<Character, Material> ingredients) {

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>(), new TreeMap<>()); }

    /**
     * Appends rows unchecked, while Bukkit's replaces the shape and rejects more than three rows.
     */
    public void shape(String... shape) { rows.addAll(List.of(shape)); }

    public void setIngredient(char letter, Material material) { ingredients.put(letter, material); }

    @Override
    public String toString() { return getKey.key() + "=" + result.type() + rows + ingredients; }
}
