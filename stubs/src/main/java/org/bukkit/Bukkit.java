// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Case-sensitive map lookup here, unlike Bukkit, which ignores case.
     */
    public static Player getPlayerExact(String name) { return Server.server.online.get(name); }
}
