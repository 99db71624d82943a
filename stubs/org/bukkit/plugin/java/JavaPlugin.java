// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {

    // A top-level "key: value" in plugin.yml
    public static String describe(String key) {
        try (Scanner yml = new Scanner(JavaPlugin.class.getResourceAsStream("/plugin.yml"))) {
            return yml.findWithinHorizon("(?m)^" + key + ": .*", 0).substring(key.length() + 2);
        }
    }

    public void onEnable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public String getName() { return describe("name"); }

    public File getDataFolder() { return new File("plugins", getName()); }

    /**
     * Gives a plain logger, while Bukkit's gives a PluginLogger that puts the plugin's name before
     * each message.
     */
    public Logger getLogger() { return Logger.getLogger(getName()); }
}
