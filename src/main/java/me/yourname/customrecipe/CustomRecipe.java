/*
 * Reads 3x3 shaped crafting recipes from JSON files in a "recipes" folder inside the plugin's data
 * folder and registers them with the server when the plugin is enabled. Each file names a result
 * material and nine slot materials. A file that fails to read or parse, lacks a key or names an
 * unknown material is logged and skipped, and the other files still load. The reload command
 * removes this plugin's shaped recipes and then reads the folder again.
 */
package me.yourname.customrecipe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomRecipe extends JavaPlugin {

    private File recipeFolder;

    @Override
    public void onEnable() {
        recipeFolder = new File(getDataFolder(), "recipes");
        if (!recipeFolder.exists()) recipeFolder.mkdirs();
        loadRecipes();
    }

    public void loadRecipes() {
        File[] files = recipeFolder.listFiles();
        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // loaded.
        if (files == null) return;

        for (File file : files) {
            if (!file.getName().endsWith(".json")) continue;

            try {
                JsonObject json;
                try (FileReader reader = new FileReader(file)) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }

                Material resultMaterial = Material.valueOf(json.get("result").getAsString());
                ItemStack result = new ItemStack(resultMaterial);

                // The recipe key is the file name without ".json" under the plugin's namespace, so
                // "stone_sword.json" becomes "stone_sword". A name the key rejects throws and
                // skips the file.
                NamespacedKey key = new NamespacedKey(this, file.getName().replace(".json", ""));
                ShapedRecipe recipe = new ShapedRecipe(key, result);

                recipe.shape("ABC", "DEF", "GHI");

                // Grid slots "1".."9" map to shape letters A..I, row by row
                Map<Character, String> map = new HashMap<>();
                map.put('A', json.get("1").getAsString());
                map.put('B', json.get("2").getAsString());
                map.put('C', json.get("3").getAsString());
                map.put('D', json.get("4").getAsString());
                map.put('E', json.get("5").getAsString());
                map.put('F', json.get("6").getAsString());
                map.put('G', json.get("7").getAsString());
                map.put('H', json.get("8").getAsString());
                map.put('I', json.get("9").getAsString());

                // A letter left without an ingredient makes that grid slot required to be empty.
                for (Map.Entry<Character, String> entry : map.entrySet()) {
                    // An empty string leaves the slot empty
                    if (entry.getValue().isEmpty()) continue;
                    Material mat = Material.valueOf(entry.getValue());
                    recipe.setIngredient(entry.getKey(), mat);
                }

                Bukkit.addRecipe(recipe);
                getLogger().info("Loaded recipe: " + file.getName());

            } catch (Exception e) {
                getLogger().warning("Failed to load recipe: " + file.getName());
                e.printStackTrace();
            }
        }
    }

    public void removeRecipes() {
        // Only shaped recipes registered under this plugin's namespace are removed
        for (Iterator<?> it = Bukkit.recipeIterator(); it.hasNext(); ) {
            // The namespace is compared with the lowercased plugin name because keys built from
            // the plugin use that form. Removing through the iterator avoids modifying the recipe
            // list while walking it.
            if (it.next() instanceof ShapedRecipe shaped && shaped.getKey().getNamespace().equals(getName().toLowerCase())) {
                it.remove();
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!cmd.getName().equalsIgnoreCase("customrecipe")) return false;
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            // Old recipes are removed first so reloading the same keys does not clash with those
            // still registered.
            removeRecipes();
            loadRecipes();
            sender.sendMessage("§aCustom recipes reloaded!");
            return true;
        }
        // Returning true here suppresses Bukkit's own usage text in favour of this message.
        sender.sendMessage("§cUsage: /customrecipe reload");
        return true;
    }
}
