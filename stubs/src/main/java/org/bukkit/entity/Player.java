// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private boolean glowing;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean isGlowing() { return glowing; }
    public String getDisplayName() { return name; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
        // Also prints the new state, which Bukkit's Player does not.
        System.out.println(name + " glowing: " + glowing);
    }
}
