/*
 * Runs the bed command: a player is teleported to their bed spawn location or told they have none,
 * and a sender that is not a player is refused. Every path returns true, so the command always
 * counts as handled.
 */
package me.braviro;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Teleports Player to Home Bed

public class BedCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command");
            return true;
        }
        Player p = (Player) sender;
        if (p.getBedSpawnLocation() == null) {
            p.sendMessage(ChatColor.RED + "You have no home bed");
        } else {
            p.teleport(p.getBedSpawnLocation());
        }
        return true;
    }
}
