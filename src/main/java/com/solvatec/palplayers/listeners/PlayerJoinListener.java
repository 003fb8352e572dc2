package com.solvatec.palplayers.listeners;

import com.solvatec.palplayers.utilities.ConfigUtil;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Read at each join, so that a reloaded list counts from the next join on.
        final ConfigurationSection players = ConfigUtil.getPlayers();

        if (players == null || !players.getBoolean(event.getPlayer().getName())) {
            event.getPlayer().kickPlayer(ConfigUtil.KICK_MESSAGE);
        }
    }
}
