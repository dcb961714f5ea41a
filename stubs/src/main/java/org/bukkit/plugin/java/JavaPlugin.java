/* Stand-in of the Bukkit API: the base class of a plug-in's main class. */
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

    private File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Set by the server before it enables the plug-in
     */
    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }
}
