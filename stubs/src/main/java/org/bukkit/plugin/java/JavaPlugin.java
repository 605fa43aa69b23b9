// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
    /**
     * A plain class-named logger, unlike Bukkit's plugin-prefixed logger.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public Server getServer() { return Server.server; }

    public void onEnable() {}

    public void onDisable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
