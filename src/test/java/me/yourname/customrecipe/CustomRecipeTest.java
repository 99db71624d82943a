/*
 * Checks that the plugin registers shaped recipes from the files in plugins/CustomRecipe/recipes
 * when enabled, and that its reload command reads that folder again. Recipes are compared as the
 * text the stub ShapedRecipe.toString gives.
 */
package me.yourname.customrecipe;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.junit.*;

// Runs in a copy of src/test/resources (see pom.xml)
public class CustomRecipeTest {

    static final String TORCH = "torch=TORCH[ABC, DEF, GHI]{A=SAND, E=COAL, H=STICK, I=SAND}", TNT = "tnt=TNT[ABC, DEF, GHI]{A=SAND}";
    final File folder = new File("plugins/CustomRecipe/recipes");
    final CustomRecipe plugin = new CustomRecipe();

    @Before
    public void resetServer() {
        plugin.removeRecipes();
        // Undoes the rename that reloadFollowsTheFolder makes, so the tests can run in any order;
        // when stick.json is absent, renameTo just returns false.
        new File(folder, "stick.json").renameTo(new File(folder, "torch.json"));
    }

    static void assertRegistered(String... recipes) {
        List<String> registered = new ArrayList<>();
        Bukkit.recipeIterator().forEachRemaining(recipe -> registered.add(recipe.toString()));
        assertEquals(List.of(recipes), registered);
    }

    @Test
    public void enableLoadsTheGoodRecipeFiles() {
        plugin.onEnable();
        assertRegistered(TNT, TORCH);
    }

    @Test
    public void reloadFollowsTheFolder() {
        plugin.onEnable();
        new File(folder, "torch.json").renameTo(new File(folder, "stick.json"));
        List<String> replies = new ArrayList<>();
        // With two arguments the command only sends the red usage reply, and the registered
        // recipes stay as they were.
        plugin.onCommand(replies::add, new Command("customrecipe"), "customrecipe", new String[] {"reload", "now"});
        assertRegistered(TNT, TORCH);
        plugin.onCommand(replies::add, new Command("customrecipe"), "customrecipe", new String[] {"reload"});
        // The expected order follows the stub's sorted keys, so stick now comes before tnt.
        assertRegistered(TORCH.replace("torch", "stick"), TNT);
        assertEquals(List.of("§cUsage: /customrecipe reload", "§aCustom recipes reloaded!"), replies);
    }
}
