// Bukkit API stand-in.
package org.bukkit;

public class Location {
    public int getBlockY() {
        return 0;
    }
}
