/*
 * Bukkit plugin entry point that stores itself in a static field, loads the configuration,
 * registers the join listener, binds the palreload command and logs enable and disable.
 */
package com.solvatec.palplayers;

import com.solvatec.palplayers.commands.PALReloadCommand;
import com.solvatec.palplayers.listeners.PlayerJoinListener;
import com.solvatec.palplayers.utilities.ConfigUtil;
import com.solvatec.palplayers.utilities.LoggerUtil;

import org.bukkit.plugin.java.JavaPlugin;

public class PALPlayers extends JavaPlugin {

    private static PALPlayers instance;

    @Override
    public void onEnable() {
        // Set before ConfigUtil.load() because ConfigUtil and LoggerUtil call getInstance() in
        // their static initialisers.
        instance = this;
        ConfigUtil.load();

        getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);

        getCommand("palreload").setExecutor(new PALReloadCommand());

        LoggerUtil.info("Plugin is enabled!");
    }

    @Override
    public void onDisable() {
        LoggerUtil.info("Plugin is disabled!");
    }

    public static PALPlayers getInstance() {
        return instance;
    }

}
