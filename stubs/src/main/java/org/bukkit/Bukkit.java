/* Stand-in of the Bukkit API: the server's shared managers. */
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * This stub never returns null, unlike Bukkit, which can give null before the first world has
     * loaded.
     */
    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }
}
