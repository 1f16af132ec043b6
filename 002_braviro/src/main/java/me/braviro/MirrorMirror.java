/*
 * Adds a crafting recipe for a named compass and makes right-clicking that compass run the
 * player's bed command. onEnable binds the bed command to BedCommand, builds the compass with its
 * name and lore, registers this class for events and adds the recipe. onClick then recognises the
 * item only by type and display name, so that name string must stay identical in both methods.
 */
package me.braviro;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

// Respawns Player at Home Bed

public class MirrorMirror extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {

        // getCommand returns null when bed is not declared in the plugin description, so the
        // command must be listed there.
        this.getCommand("bed").setExecutor(new BedCommand());
        ConsoleCommandSender console = this.getServer().getConsoleSender();
        console.sendMessage(ChatColor.AQUA + "Mirror Mirror" + ChatColor.GREEN + " Enabled");

        // Making Item To Be Crafted
        ItemStack Mirror = new ItemStack(Material.COMPASS);
        ItemMeta MirrorMeta = Mirror.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.YELLOW + "Returns a player to their spawn point");
        MirrorMeta.setDisplayName(ChatColor.DARK_PURPLE + "Magic Mirror");
        MirrorMeta.setLore(lore);
        Mirror.setItemMeta(MirrorMeta);

        // Crafting Recipe
        NamespacedKey MirrorMirrorItem = new NamespacedKey(this, "Mirror");
        ShapedRecipe recipe = new ShapedRecipe(MirrorMirrorItem, Mirror);
        // Glass panes fill the corners, iron nuggets the edges and a diamond the centre; each
        // symbol needs an ingredient below.
        recipe.shape( "&@&","@?@","&@&" );
        recipe.setIngredient('?', Material.DIAMOND);
        recipe.setIngredient('@', Material.IRON_NUGGET);
        recipe.setIngredient('&', Material.GLASS_PANE);
        getServer().getPluginManager().registerEvents(this, this);
        getServer().addRecipe(recipe);
    }

    @Override
    public void onDisable() {


    }


@EventHandler
    public void onClick(PlayerInteractEvent event) {

    // Both block and air right-clicks count, so the mirror works whether or not a block is
    // targeted.
    if(event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR){
        Player p = event.getPlayer();
        if(p.getInventory().getItemInMainHand().getType() == Material.COMPASS && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Magic Mirror")) {
            // Cancelling blocks the normal use of the compass or clicked block before the command
            // runs.
            event.setCancelled(true);
            p.performCommand("bed");
        }

    }

}
}
