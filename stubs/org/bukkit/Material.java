// Stand-in for Bukkit's materials, a few of them.
package org.bukkit;

public enum Material { COAL, DIAMOND, SAND, STICK, TNT, TORCH }
