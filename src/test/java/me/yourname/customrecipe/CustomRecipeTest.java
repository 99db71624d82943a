package me.yourname.customrecipe;

import static org.junit.Assert.assertEquals;

import java.util.*;
import org.bukkit.Bukkit;
import org.junit.*;

// Runs in a copy of src/test/resources (see pom.xml)
public class CustomRecipeTest {

    static final String TORCH = "torch=TORCH[ABC, DEF, GHI]{A=SAND, E=COAL, H=STICK, I=SAND}";
    final CustomRecipe plugin = new CustomRecipe();

    static void assertRegistered(String... recipes) {
        List<String> registered = new ArrayList<>();
        Bukkit.recipeIterator().forEachRemaining(recipe -> registered.add(recipe.toString()));
        assertEquals(List.of(recipes), registered);
    }

    @Test
    public void enableLoadsTheGoodRecipeFile() {
        plugin.onEnable();
        assertRegistered(TORCH);
    }
}
