/*
 * Adds a glow toggle for players. The class registers itself as its own event listener when the
 * plugin is enabled, turns off glowing for each player who joins, and handles the glow command.
 * With no arguments, the command flips the sender's own glowing flag under the glow.use
 * permission. With a name, it flips the named online player's flag under glow.use.other and tells
 * that player who did it. Senders that are not players only get a line on standard output.
 */
package me.garvevik.glow;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Glow extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getLogger().info("GlowPlugin by ExampleDev was enabled!");
        // Registering the plugin itself as the listener is what lets onPlayerJoin run; without
        // this call, joins are ignored.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        getLogger().info("GlowPlugin by ExampleDev was disabled!");
    }

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event){
        final Player player = event.getPlayer();
        // This makes every player join without glowing, whatever state the flag had before.
        if(player.isGlowing()){
            player.setGlowing(false);
        }
    }


    /**
     * Returns true on every path, so the server never answers with the command's usage text, even
     * when permission is refused or the sender is the console.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        //Check for the command
        if(cmd.getName().equals("glow")) {
            //Check if the sender is a player
            if(sender instanceof Player) {
                // With no arguments, the sender toggles their own glow; any other argument count
                // is treated as a target name, and only args[0] is read.
                Player player = (Player) sender;
                //Check for the arguments
                if(args.length == 0) {
                    //Check for permission
                    if(player.hasPermission("glow.use")) {
                        //Check if the player has the effect active and execute the code
                        if(player.isGlowing()) {
                            // The current isGlowing value picks the branch, so repeating the
                            // command with no arguments alternates between off and on.
                            player.setGlowing(false);
                            player.sendMessage(ChatColor.RED + "GlowEffect " + ChatColor.DARK_GRAY + "» " + ChatColor.GRAY + "Your glow effect has been disabled!");
                        }else{
                            //Set the glow effect to active
                            player.setGlowing(true);
                            player.sendMessage(ChatColor.RED + "GlowEffect " + ChatColor.DARK_GRAY + "» " + ChatColor.GRAY + "Your glow effect has been enabled!");
                        }
                    }else{
                        player.sendMessage(ChatColor.RED + "GlowEffect " + ChatColor.DARK_GRAY + "» " + ChatColor.GRAY + "You are not authorized for this!");
                    }
                }else{
                    //Check if a player has the permission and executing the effect for a different player
                    if(player.hasPermission("glow.use.other")) {
                        // getPlayerExact matches only an online player whose name equals args[0]
                        // exactly; if none matches it returns null, the instanceof test below
                        // fails, and neither player gets a message.
                        Player target = Bukkit.getPlayerExact(args[0]);
                        //Check if the target is a player
                            if (target instanceof Player) {
                                //Set the glow effect to true or false
                                if (target.isGlowing()) {
                                    target.setGlowing(false);
                                    // This message goes to the target rather than the sender, and
                                    // shows the sender's display name so the target knows who
                                    // changed the glow.
                                    target.sendMessage(ChatColor.RED + "GlowEffect " + ChatColor.DARK_GRAY + "» " + ChatColor.GRAY + "Your glow effect has been disabled by player " + ChatColor.YELLOW + player.getDisplayName() + "!");
                                } else {
                                    target.setGlowing(true);
                                    target.sendMessage(ChatColor.RED + "GlowEffect " + ChatColor.DARK_GRAY + "» " + ChatColor.GRAY + "Your glow effect has been enabled by player " + ChatColor.YELLOW + player.getDisplayName() + "!");
                                }
                            }
                    }else{
                        // glow.use.other is checked on its own, so the sender does not need
                        // glow.use to change another player's glow.
                        player.sendMessage(ChatColor.RED + "GlowEffect " + ChatColor.DARK_GRAY + "» " + ChatColor.GRAY + "You are not authorized for this!");
                    }
                }
            }else{
                // The reply is printed to standard output rather than sent to the sender or the
                // plugin logger.
                System.out.println("Only the player can use this command!");
            }
        }
        return true;
    }

}
