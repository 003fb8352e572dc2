/*
 * Wraps the plugin logger for info and error output. The short-stacktrace setting can shorten
 * error output to the exception's class name, and the sender variant also shows the internal-error
 * message.
 */
package com.solvatec.palplayers.utilities;

import com.solvatec.palplayers.PALPlayers;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;

public final class LoggerUtil {

    private static final Logger logger = PALPlayers.getInstance().getLogger();

    public static void info(String message) {
        logger.info(message);
    }

    public static void exception(Exception exception, String message) {

        // Uses the short form only once a configuration object exists and the flag is set, and
        // that form omits both the message and the stack trace.
        if (ConfigUtil.getConfig() != null && ConfigUtil.SHORT_STACKTRACE) {
            logger.severe("An error occurred: " + exception.getClass().getSimpleName());
        } else {
            logger.log(Level.SEVERE, message, exception);
        }
    }

    public static void exception(CommandSender sender, Exception exception, String message) {
        sender.sendMessage(ConfigUtil.INTERNAL_ERROR);
        exception(exception, message);
    }

    private LoggerUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
