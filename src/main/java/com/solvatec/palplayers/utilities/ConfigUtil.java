/*
 * Loads config.yml from the plugin data folder, copying the bundled default when absent, and
 * caches its messages, settings and players section in static fields read by the command and
 * logger. Its static initialiser calls PALPlayers.getInstance(), so it must first be used after
 * onEnable sets the instance.
 */
package com.solvatec.palplayers.utilities;

import com.solvatec.palplayers.PALPlayers;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class ConfigUtil {

    private static final JavaPlugin plugin = PALPlayers.getInstance();
    private static final File file = new File(plugin.getDataFolder(), "config.yml");
    private static YamlConfiguration config;

    public static String PREFIX;
    public static String KICK_MESSAGE;
    public static String CONFIG_RELOADED;
    public static String INTERNAL_ERROR;
    public static String ADMIN_PERMISSION;
    public static String NO_PERMISSION;

    public static boolean SHORT_STACKTRACE;

    private static ConfigurationSection players;

    public static boolean load() {

        try {
            // Assigned before loading, so if loading throws, getConfig() returns this new object
            // while the static strings keep their earlier values.
            config = new YamlConfiguration();

            if (!file.exists()) plugin.saveResource(file.getName(), true);
            config.load(file);

            loadStrings();
            return true;
        } catch (Exception exception) {
            LoggerUtil.exception(exception, "Loading configuration is failed!");
            return false;
        }
    }

    private static void loadStrings() {

        final String MESSAGES_TEXT = "messages.";
        final String SETTINGS_TEXT = "settings.";

        players = config.getConfigurationSection("players");

        PREFIX = getString(MESSAGES_TEXT + "prefix");
        // Set right after PREFIX because getString falls back to INTERNAL_ERROR for every later
        // missing key. On the first load a missing prefix becomes an empty string, and a missing
        // no-permission key yields the prefix twice followed by the internal-error text.
        INTERNAL_ERROR = PREFIX + getString(MESSAGES_TEXT + "internal-error");
        CONFIG_RELOADED = PREFIX + getString(MESSAGES_TEXT + "config-reloaded");
        NO_PERMISSION = PREFIX + getString(MESSAGES_TEXT + "no-permission");
        KICK_MESSAGE = getString(MESSAGES_TEXT + "kick-message");

        // Defaults to false when absent, which means full stack traces.
        SHORT_STACKTRACE = config.getBoolean(SETTINGS_TEXT + "short-stacktrace");
        ADMIN_PERMISSION = getString(SETTINGS_TEXT + "admin-permission");
    }

    private static String getString(String path) {
        return config.contains(path)
                ? color(config.getString(path)) : color(INTERNAL_ERROR == null ? "" : INTERNAL_ERROR);
    }

    private static String color(String text) {
        // Turns ampersand codes into Minecraft colour codes, so "&cDenied" becomes a red "Denied".
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    private ConfigUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static YamlConfiguration getConfig() {
        return config;
    }

    public static ConfigurationSection getPlayers() {
        return players;
    }
}
