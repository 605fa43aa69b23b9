// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four of Bukkit's colors.
     */
    RED, DARK_GRAY, GRAY, YELLOW;

    @Override
    public String toString() { return "\u00a7" + "c87e".charAt(ordinal()); }
}
