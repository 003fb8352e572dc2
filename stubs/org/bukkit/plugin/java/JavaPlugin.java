// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

    StandInServer server;
    File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public StandInServer getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return server.commands.get("/" + name);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return Logger.getLogger(dataFolder.getName());
    }

    // Copies from the class path, as a server does from the plugin's jar.
    public void saveResource(String resourcePath, boolean replace) throws IOException {
        final File target = new File(dataFolder, resourcePath);
        // Returns silently when the file exists, where Bukkit logs a warning.
        if (target.exists() && !replace) return;
        // Only the data folder is created, so a nested path like a/b.yml fails here; Bukkit also
        // creates its parent folders.
        dataFolder.mkdirs();
        // A missing resource gives a NullPointerException and IO errors are thrown, where Bukkit
        // throws IllegalArgumentException and logs IO errors.
        Files.copy(getClass().getResourceAsStream("/" + resourcePath), target.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }
}
