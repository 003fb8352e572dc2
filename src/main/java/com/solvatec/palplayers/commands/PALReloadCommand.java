/*
 * Handles the palreload command: senders lacking the configured admin permission get the
 * no-permission message, and everyone else triggers a configuration reload and is told whether it
 * worked.
 */
package com.solvatec.palplayers.commands;

import com.solvatec.palplayers.utilities.ConfigUtil;
import com.solvatec.palplayers.utilities.LoggerUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PALReloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(ConfigUtil.ADMIN_PERMISSION)) {
            sender.sendMessage(ConfigUtil.NO_PERMISSION);
            return true;
        }

        try {
            // A false result, already logged inside load(), is turned into an exception so the
            // catch block sends the sender the internal-error message.
            if (!ConfigUtil.load()) throw new IllegalStateException();
            sender.sendMessage(ConfigUtil.CONFIG_RELOADED);
        } catch (Exception exception) {
            LoggerUtil.exception(sender, exception, "Reloading a configuration is failed!");
        }
        // Always true, so Bukkit never prints the command's usage text.
        return true;
    }
}
