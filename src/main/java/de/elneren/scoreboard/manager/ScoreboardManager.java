/*
 * Builds a fresh sidebar for one player from the texts loaded at enable time, replacing
 * %displayname% with that player's display name. Each call creates its own scoreboard, so every
 * player sees their own name.
 */
package de.elneren.scoreboard.manager;

import de.elneren.scoreboard.Main;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {

    /**
     * Erzeugt ein Scoreboard basierend auf den Variablen aus der Config
     *
     * @param p Spieler, dem das Scoreboard gesetzt werden soll
     */
    public static void setScoreBoard(Player p) {
        Scoreboard sb = Objects.requireNonNull(Bukkit.getScoreboardManager()).getNewScoreboard();
        Objective obj = sb.registerNewObjective(" ", " ");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);

        // An empty header leaves the objective's display name unchanged. An empty line is skipped,
        // so it takes no row.
        if (!Main.header.isEmpty()) {
            obj.setDisplayName(Main.header.replace("%displayname%", p.getDisplayName()));
        }
        if (!Main.line1.isEmpty()) {
            // The sidebar sorts by score from high to low, so line1 with 11 sits at the top and
            // line12 with 0 at the bottom. Rows are keyed by their text, so two lines with the
            // same text share one entry and the later score applies.
            obj.getScore(Main.line1.replace("%displayname%", p.getDisplayName())).setScore(11);
        }
        if (!Main.line2.isEmpty()) {
            obj.getScore(Main.line2.replace("%displayname%", p.getDisplayName())).setScore(10);
        }
        if (!Main.line3.isEmpty()) {
            obj.getScore(Main.line3.replace("%displayname%", p.getDisplayName())).setScore(9);
        }
        if (!Main.line4.isEmpty()) {
            obj.getScore(Main.line4.replace("%displayname%", p.getDisplayName())).setScore(8);
        }
        if (!Main.line5.isEmpty()) {
            obj.getScore(Main.line5.replace("%displayname%", p.getDisplayName())).setScore(7);
        }
        if (!Main.line6.isEmpty()) {
            obj.getScore(Main.line6.replace("%displayname%", p.getDisplayName())).setScore(6);
        }
        if (!Main.line7.isEmpty()) {
            obj.getScore(Main.line7.replace("%displayname%", p.getDisplayName())).setScore(5);
        }
        if (!Main.line8.isEmpty()) {
            obj.getScore(Main.line8.replace("%displayname%", p.getDisplayName())).setScore(4);
        }
        if (!Main.line9.isEmpty()) {
            obj.getScore(Main.line9.replace("%displayname%", p.getDisplayName())).setScore(3);
        }
        if (!Main.line10.isEmpty()) {
            obj.getScore(Main.line10.replace("%displayname%", p.getDisplayName())).setScore(2);
        }
        if (!Main.line11.isEmpty()) {
            obj.getScore(Main.line11.replace("%displayname%", p.getDisplayName())).setScore(1);
        }
        if (!Main.line12.isEmpty()) {
            obj.getScore(Main.line12.replace("%displayname%", p.getDisplayName())).setScore(0);
        }

        // The board is assigned last, so the player only sees it with all rows set; it replaces
        // the player's current board.
        p.setScoreboard(sb);
    }
}
