/*
 * Sets the plugin up when it is enabled. It reads config.yml from the plugin's data folder, adds
 * any missing Scoreboard keys with defaults and writes the file back. It then copies the header
 * and twelve lines into public static fields and registers the join listener. Those fields are the
 * state shared with the scoreboard builder, which reads them on every join. createConfigFile must
 * run before loadConfigFile, because it creates the config object and gives every key a value.
 */
package de.elneren.scoreboard;

import de.elneren.scoreboard.listener.JoinListener;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static File configFile;
    public static YamlConfiguration config;

    /**
     * Header and line1 to line12 hold the configured texts with every '&' turned into the section
     * sign. An empty text is kept, and the scoreboard builder then skips that row.
     */
    public static String header;
    public static String line1;
    public static String line2;
    public static String line3;
    public static String line4;
    public static String line5;
    public static String line6;
    public static String line7;
    public static String line8;
    public static String line9;
    public static String line10;
    public static String line11;
    public static String line12;

    @Override
    public void onEnable() {
        System.out.println("Scoreboard loading...");

        // Order matters: loading reads the config object created here, and the listener is
        // registered last, so the first join already finds the fields filled.
        createConfigFile();
        loadConfigFile();
        init(Bukkit.getPluginManager());

        System.out.println("Scoreboard loaded!");
    }

    @Override
    public void onDisable() {
        System.out.println("Scoreboard unloading...");

        System.out.println("Scoreboard unloaded!");
    }

    /**
     * Erstellt eine Konfigurationsdatei
     */
    private void createConfigFile() {
        // If the file is missing, an empty configuration is loaded, so every default below is
        // written on first start.
        configFile = new File(this.getDataFolder() + File.separator + "config.yml");

        config = YamlConfiguration.loadConfiguration(configFile);

        // Only absent keys get a default, so values the user has edited survive restarts.
        setIfNotExists(config, "Scoreboard.Header", "&6Your Server");
        setIfNotExists(config, "Scoreboard.Line1", "&6Line1");
        setIfNotExists(config, "Scoreboard.Line2", "&6Line2");
        setIfNotExists(config, "Scoreboard.Line3", "&6Line3");
        setIfNotExists(config, "Scoreboard.Line4", "&6Line4");
        setIfNotExists(config, "Scoreboard.Line5", "&6Line5");
        setIfNotExists(config, "Scoreboard.Line6", "&6Line6");
        setIfNotExists(config, "Scoreboard.Line7", "&6Line7");
        setIfNotExists(config, "Scoreboard.Line8", "&6Line8");
        setIfNotExists(config, "Scoreboard.Line9", "&6Line9");
        setIfNotExists(config, "Scoreboard.Line10", "&6Line10");
        setIfNotExists(config, "Scoreboard.Line11", "&6Line11");
        setIfNotExists(config, "Scoreboard.Line12", "&6Line12");

        saveConfigFile();
    }

    /**
     * Setzt einen Key und einen Value, wenn dieser noch nicht existiert
     *
     * @param config Konfigrationsdatei, die benutzt werden soll
     * @param root   Key, in PFad, der gesucht werden soll
     * @param value  Value, der gesetzt werden soll
     */
    private void setIfNotExists(FileConfiguration config, String root, Object value) {
        // Only a null lookup counts as missing, so a key that is present, even with an empty text,
        // is left alone.
        if (config.get(root) == null) config.set(root, value);
    }

    /**
     * Speichert die Konfigrationsdatei
     */
    private void saveConfigFile() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            // A failed save is only logged; the defaults stay in memory, so loading still works
            // for this run.
            e.printStackTrace();
        }
    }

    /**
     * Lädt die Variablen aus der Konfigrationsdatei
     */
    private void loadConfigFile() {
        // requireNonNull throws, and so aborts enabling, if a key yields no string. Every '&' is
        // replaced, so '&6Line1' becomes '§6Line1'.
        header = Objects.requireNonNull(config.getString("Scoreboard.Header")).replace("&", "\u00a7");
        line1 = Objects.requireNonNull(config.getString("Scoreboard.Line1")).replace("&", "\u00a7");
        line2 = Objects.requireNonNull(config.getString("Scoreboard.Line2")).replace("&", "\u00a7");
        line3 = Objects.requireNonNull(config.getString("Scoreboard.Line3")).replace("&", "\u00a7");
        line4 = Objects.requireNonNull(config.getString("Scoreboard.Line4")).replace("&", "\u00a7");
        line5 = Objects.requireNonNull(config.getString("Scoreboard.Line5")).replace("&", "\u00a7");
        line6 = Objects.requireNonNull(config.getString("Scoreboard.Line6")).replace("&", "\u00a7");
        line7 = Objects.requireNonNull(config.getString("Scoreboard.Line7")).replace("&", "\u00a7");
        line8 = Objects.requireNonNull(config.getString("Scoreboard.Line8")).replace("&", "\u00a7");
        line9 = Objects.requireNonNull(config.getString("Scoreboard.Line9")).replace("&", "\u00a7");
        line10 = Objects.requireNonNull(config.getString("Scoreboard.Line10")).replace("&", "\u00a7");
        line11 = Objects.requireNonNull(config.getString("Scoreboard.Line11")).replace("&", "\u00a7");
        line12 = Objects.requireNonNull(config.getString("Scoreboard.Line12")).replace("&", "\u00a7");
    }

    /**
     * Registriert alle Listener
     *
     * @param pm Bukkit-Manager
     */
    private void init(PluginManager pm) {
        pm.registerEvents(new JoinListener(), this);
    }
}
