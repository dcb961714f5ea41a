package de.elneren.scoreboard.listener;

import de.elneren.scoreboard.manager.ScoreboardManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    /**
     * Listener, um das Scoreboard zu setzen, sobald ein Spieler joint
     *
     * @param e PlayerJoinEvent
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        // Every join builds a fresh board from the values loaded at enable, with this player's
        // name.
        ScoreboardManager.setScoreBoard(p);
    }
}
