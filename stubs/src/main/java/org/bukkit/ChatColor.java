// Stand-in for the Bukkit API's chat colours, printed as Minecraft colour codes.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GREEN('a'), YELLOW('e'), DARK_PURPLE('5'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
