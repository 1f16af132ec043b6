// Stand-in for the Bukkit API's player: the one on the stand-in server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location = new Location(0, 64, 0);
    private Location bedSpawn;

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatch(this, command);
    }

    public Location getBedSpawnLocation() {
        return bedSpawn;
    }

    public void setBedSpawnLocation(Location location) {
        bedSpawn = location;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        // Unlike Bukkit, a teleport here also sends the player a message.
        sendMessage("Teleported to " + location);
        return true;
    }
}
