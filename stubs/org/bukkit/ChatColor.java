// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    WHITE;

    public String toString() {
        return "§f";
    }
}
