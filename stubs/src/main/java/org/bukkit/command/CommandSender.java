// Stand-in for the Bukkit API's command sender; messages go to the console, colour codes left out.
package org.bukkit.command;

public interface CommandSender {
    default void sendMessage(String message) {
        System.out.println(message.replaceAll("\u00a7.", ""));
    }
}
