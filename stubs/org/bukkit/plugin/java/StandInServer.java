// Stand-in for the Bukkit API: a plain server that loads the plugin of plugin.yml and drives it
// from console lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public StandInServer getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored and handlers are not bound to an event type; Bukkit records
     * the owning plugin and each handler's event class.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        final Map<String, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        final StandInServer server = new StandInServer();
        // Only command names are read; aliases, usage and permission entries in plugin.yml are
        // ignored.
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) server.commands.put("/" + name, new Command());
        final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getConstructor().newInstance();
        plugin.server = server;
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
        plugin.onEnable();

        final Map<String, Player> players = new HashMap<>();
        final BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            final String[] words = line.split("\\s+");
            // Players are made on first mention and stay after a kick, so a kicked player can
            // still run commands, unlike on a real server.
            final Player player = players.computeIfAbsent(words[0], Player::new);
            final String action = words.length > 1 ? words[1] : "";
            final Command command = server.commands.get(action);

            if (action.equals("op")) player.setOp(true);
            // Aliases are not registered, and the label is always the command's name.
            if (command != null) command.execute(player, action.substring(1), Arrays.copyOfRange(words, 2, words.length));
            if (action.equals("join")) {
                for (Listener listener : server.listeners) {
                    // Only public methods are found, and every annotated one gets a join event
                    // whatever its parameter type; Bukkit also registers non-public handlers and
                    // passes only events that match the parameter.
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
