/* Stand-in of a Minecraft server: runs a Bukkit plug-in jar as a server does. */
package net.minecraft.server;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.yaml.snakeyaml.Yaml;

public class MinecraftServer {

    /**
     * Starts in this folder with the plug-in jar and the names of the players who join
     */
    public static void main(String[] args) throws Exception {
        start(new File(args[0]), new File("."), Arrays.copyOfRange(args, 1, args.length));
    }

    /**
     * Enables the plug-in with its data folder in folder/plugins, prints the sidebar of each player who joins, disables it
     */
    public static void start(File jar, File folder, String... players) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, MinecraftServer.class.getClassLoader());
        Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();

        for (String name : players) {
            Player player = new Player(name);
            Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
            Objective sidebar = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
            System.out.println(name + " sees:\n" + sidebar.getDisplayName());
            sidebar.getScores().stream().sorted(Comparator.comparingInt(Score::getScore).reversed())
                    .forEach(score -> System.out.println(score.getEntry() + " " + score.getScore()));
        }

        Bukkit.getPluginManager().disablePlugin(plugin);
    }
}
