// Stand-in for a Minecraft server: runs the plug-in that plugin.yml names on each argument as a line.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static Server server;
    final Map<String, Player> online = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, unlike Bukkit, where this gives a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public static void main(String[] lines) throws Exception {
        server = new Server();
        String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\\s")[0]).getConstructor().newInstance();
        plugin.onEnable();
        for (String line : lines) {
            String[] words = line.split(" ");
            if (words[0].equals("join")) {
                Player player = server.online.computeIfAbsent(words[1], name -> new Player(name, Arrays.asList(words).subList(2, words.length)));
                PlayerJoinEvent event = () -> player;
                for (Listener listener : server.listeners)
                    for (Method method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                continue;
            }
            Player player = server.online.get(words[0]);
            int at = player == null ? 0 : 1;
            String name = words[at];
            if (yml.contains("\n  " + name + ":"))
                plugin.onCommand(player == null ? new CommandSender() {} : player, () -> name, name, Arrays.copyOfRange(words, at + 1, words.length));
        }
        plugin.onDisable();
    }
}
