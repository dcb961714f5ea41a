/* Stand-in of the Bukkit API: a player, with his name and the scoreboard he sees. */
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

public class Player {

    private final String displayName;
    private Scoreboard scoreboard;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Scoreboard getScoreboard() {
        // Null until set, unlike Bukkit.
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
