/*
 * Checks that a listed command is cancelled with one message, that an unlisted one passes, and
 * that the creator command succeeds for the player only.
 */
package me.selvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.Test;

public class BloquearTest {

    @Test
    public void blocksListedCommandsAndShowsCredits() throws Exception {
        Bloquear plugin = new Bloquear();
        // Must run before callEvent, which in the stub fails until a listener is registered.
        plugin.onEnable();
        List<String> told = new ArrayList<>();
        // Player has one abstract method in the stub, so this lambda records every message sent to
        // it.
        Player player = told::add;
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, "/bukkit:PL x");
        plugin.getServer().getPluginManager().callEvent(event);
        assertTrue(event.isCancelled());
        assertEquals(List.of("§f§c§lERRO §cComando bloqueado."), told);
        PlayerCommandPreprocessEvent other = new PlayerCommandPreprocessEvent(player, "/plugin");
        plugin.getServer().getPluginManager().callEvent(other);
        assertFalse(other.isCancelled());
        assertTrue(plugin.onCommand(player, null, "criador", new String[0]));
        // One error message plus three from the creator command.
        assertEquals(4, told.size());
        assertFalse(plugin.onCommand(told::add, null, "criador", new String[0]));
    }
}
