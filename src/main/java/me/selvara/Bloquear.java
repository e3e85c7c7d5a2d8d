/*
 * Blocks chat commands listed in the plugin config. On enable it writes the default config,
 * registers itself as an event listener and loads the blocked list. Each player command is then
 * cut down to its lowercase name and cancelled with an error message if either the full name or
 * the part after a namespace colon matches an entry.
 */
package me.selvara;

import java.util.List;
import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bloquear extends JavaPlugin implements Listener {

    private List<String> forbidden;

    private Integer height;

    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);

        // The list is read only here, so config edits apply after the plugin is enabled again.
        forbidden = getConfig().getStringList("ComandosBloqueados");

        height = getConfig().getInt("Plugin");
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;
        if (label.equalsIgnoreCase("criador") && args.length == 0) {
            p.sendMessage(ChatColor.WHITE + "§e§lBloquear§4§lCmds §7§l:D");
            p.sendMessage(ChatColor.WHITE + "§c§lPlugin criado por §6ExemploDev");
            p.sendMessage(ChatColor.WHITE + "§b§lTwitter §d@exemplodev");
            return true;
        }
        return false;
    }

    /**
     * LOWEST priority makes this run before other listeners for the same event.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public boolean onPreCommand(PlayerCommandPreprocessEvent event) {
        final Player player = event.getPlayer();
        String message = event.getMessage();

        // Strip the leading slash and keep only the command name
        message = message.substring(1).split(" ")[0].toLowerCase(Locale.ROOT);
        // For "/minecraft:Give x", message is "minecraft:give" and baseName is "give"; with no
        // colon, indexOf gives -1, so baseName equals message.
        String baseName = message.substring(message.indexOf(':') + 1);

        if (isForbidden(message) || isForbidden(baseName)) {
            event.setCancelled(true);
            player.sendMessage(ChatColor.WHITE + "§c§lERRO §cComando bloqueado.");
        }
        return false;
    }

    private boolean isForbidden(String name) {
        for (String entry : forbidden) {
            // Null entries are skipped, and matching ignores case.
            if (entry != null && entry.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

}
