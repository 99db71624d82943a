// Stand-in for the Bukkit server, with a console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Map<String, ShapedRecipe> recipes = new TreeMap<>();

    /**
     * Returns nothing, unlike Bukkit's, which returns a boolean telling whether the recipe was
     * added.
     */
    public static void addRecipe(ShapedRecipe recipe) { recipes.putIfAbsent(recipe.getKey().toString(), recipe); }

    public static Iterator<?> recipeIterator() { return recipes.values().iterator(); }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.describe("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            if (!plugin.onCommand(System.out::println, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                System.out.println("Unknown command: " + words[0]);
            }
        }
    }
}
