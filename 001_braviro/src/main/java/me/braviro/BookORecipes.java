/*
 * Adds extra crafting, furnace and smoker recipes to a Bukkit server when the plugin is enabled,
 * with each crafting recipe switched on or off by a boolean key in the plugin's config. onEnable
 * registers the crafting-table recipes, then the smelting recipes, then the chain recipe. After
 * that it writes and reloads the config file, reads the keys into boolean fields and adds
 * defaults. The recipe methods read the shared config field, so each key counts only with the
 * value that field holds when the method runs. The defaults are added after the recipes, and the
 * smelting recipes have no switch.
 */
package me.braviro;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class BookORecipes extends JavaPlugin implements Listener {
    /**
     * Taken once when the object is built; every recipe method reads its switches through this
     * reference rather than calling getConfig() again.
     */
    FileConfiguration config = getConfig();
    File configFile;
    /**
     * Copies of the config switches, filled in onEnable only after LoadConfig has run.
     */
    boolean notchApple, nameTag, saddle, iha, dha, gha, bundle, leash, tridents, totems, sculkSensor, chains;
    public void onEnable()
    {
        ConsoleCommandSender console = getServer().getConsoleSender();
        console.sendMessage(ChatColor.AQUA + "BookORecipes" + ChatColor.GREEN + " Enabled");

        getServer().getPluginManager().registerEvents(this,this);

        // Load recipes for both the crafting table and the furnace. Also load recipe Re-dos.
        TableRecipes();
        FurnaceRecipes();
        RecipeRedo();

        // Load the config file
        LoadConfig();

        // Store the values in the config in fields.
        notchApple= getConfig().getBoolean("NotchApple");
        nameTag=getConfig().getBoolean("NameTag");
        saddle=getConfig().getBoolean("Saddle");
        dha=getConfig().getBoolean("Diamond_Horse_Armor");
        iha=getConfig().getBoolean("Iron_Horse_Armor");
        gha=getConfig().getBoolean("Gold_Horse_Armor");
        bundle=getConfig().getBoolean("Bundle");
        leash=getConfig().getBoolean("Leash");
        tridents=getConfig().getBoolean("Tridents");
        totems=getConfig().getBoolean("Totems");
        sculkSensor=getConfig().getBoolean("SculkSensors");
        chains=getConfig().getBoolean("Chains");
        // set defaults in case they did not exist within the config file
        config.addDefault("NotchApple",true);
        config.addDefault("NameTag",true);
        config.addDefault("Saddle",true);
        config.addDefault("Diamond_Horse_Armor",true);
        config.addDefault("Iron_Horse_Armor",true);
        config.addDefault("Gold_Horse_Armor",true);
        config.addDefault("Bundle",true);
        config.addDefault("Leash",true);
        config.addDefault("Tridents",true);
        config.addDefault("Totems",true);
        config.addDefault("SculkSensors",true);
        config.addDefault("Chains",true);

    }
    /**
     * Copies defaults into the live config, then writes config.yml from the jar only if it is
     * absent, then saves the current values. reloadConfig then re-reads the file into a new
     * configuration object, which later getConfig() calls return.
     */
    public void LoadConfig() {
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        saveConfig();
        reloadConfig();
    }
    public void TableRecipes()
     {
            // getBoolean gives false for a key that is absent and has no default, so in that case
            // the recipe is not added.
            if(config.getBoolean("NotchApple"))
            {
                // Notch Apple
                ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(this, "notchApple"), new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1));

                // Eight gold blocks around one apple give one enchanted golden apple.
                recipe.shape("$$$", "$&$", "$$$");

                recipe.setIngredient('$', Material.GOLD_BLOCK);
                recipe.setIngredient('&', Material.APPLE);
                Bukkit.addRecipe(recipe);
            }

            if(config.getBoolean("NameTag")) {
                // Name Tag
                ShapedRecipe nameTag = new ShapedRecipe(new NamespacedKey(this, "nameTag"), new ItemStack(Material.NAME_TAG, 1));

                // '#' maps to AIR and fills the slots that other recipes leave as spaces, so only
                // one chain, one iron ingot and one black dye are needed.
                nameTag.shape("#&#", "#$*", "###");

                nameTag.setIngredient('$', Material.IRON_INGOT);
                nameTag.setIngredient('&', Material.CHAIN);
                nameTag.setIngredient('*', Material.BLACK_DYE);
                nameTag.setIngredient('#', Material.AIR);
                Bukkit.addRecipe(nameTag);
            }

            if(config.getBoolean("Saddle")) {
                //Saddle
                ShapedRecipe saddle = new ShapedRecipe(new NamespacedKey(this, "saddle"), new ItemStack(Material.SADDLE, 1));
                // Three leather across the top, plus string and iron ingots down the two outer
                // columns, give one saddle, using seven items in all.
                saddle.shape("$$$", "& &", "* *");
                saddle.setIngredient('$', Material.LEATHER);
                saddle.setIngredient('&', Material.STRING);
                saddle.setIngredient('*', Material.IRON_INGOT);
                Bukkit.addRecipe(saddle);

            }

            if(config.getBoolean("Diamond_Horse_Armor")) {
                //DHA
                ShapedRecipe dha = new ShapedRecipe(new NamespacedKey(this, "dha"), new ItemStack(Material.DIAMOND_HORSE_ARMOR, 1));
                // Seven items in an H shape give one armor. Iron and gold below use the same shape
                // with another material, and their distinct keys dha, iha and gha keep the three
                // recipes apart.
                dha.shape("$ $", "$$$", "$ $");
                dha.setIngredient('$', Material.DIAMOND);
                Bukkit.addRecipe(dha);
            }

            if(config.getBoolean("Iron_Horse_Armor")) {
                //IHA
                ShapedRecipe iha = new ShapedRecipe(new NamespacedKey(this, "iha"), new ItemStack(Material.IRON_HORSE_ARMOR, 1));
                iha.shape("$ $", "$$$", "$ $");
                iha.setIngredient('$', Material.IRON_INGOT);
                Bukkit.addRecipe(iha);
            }

            if(config.getBoolean("Gold_Horse_Armor")) {
                //GHA
                ShapedRecipe gha = new ShapedRecipe(new NamespacedKey(this, "gha"), new ItemStack(Material.GOLDEN_HORSE_ARMOR, 1));
                gha.shape("$ $", "$$$", "$ $");
                gha.setIngredient('$', Material.GOLD_INGOT);
                Bukkit.addRecipe(gha);
            }

            if(config.getBoolean("Bundle")) {
                //Bundle
                ShapedRecipe bundle = new ShapedRecipe(new NamespacedKey(this, "bundle"), new ItemStack(Material.BUNDLE, 1));
                // Two string and six leather, with the centre left empty, give one bundle.
                bundle.shape("&$&", "$ $", "$$$");
                bundle.setIngredient('$', Material.LEATHER);
                bundle.setIngredient('&', Material.STRING);
                Bukkit.addRecipe(bundle);
            }

            if(config.getBoolean("Leash")) {
                //Leash
                ShapedRecipe leash = new ShapedRecipe(new NamespacedKey(this, "leash"), new ItemStack(Material.LEAD, 3));
                // Four string and one stick lying on a diagonal, with the other slots mapped to
                // AIR, give three leads.
                leash.shape("$$#", "$&#", "##$");
                leash.setIngredient('$', Material.STRING);
                leash.setIngredient('&', Material.STICK);
                leash.setIngredient('#', Material.AIR);
                Bukkit.addRecipe(leash);
            }

            if(config.getBoolean("Tridents")) {
                // Tridents
                ShapedRecipe tridents = new ShapedRecipe(new NamespacedKey(this, "tridents"), new ItemStack(Material.TRIDENT, 1));
                // Three diamonds in the top-right corner, a heart of the sea in the centre and one
                // prismarine shard in the bottom-left give one trident.
                tridents.shape("^$$", "^&$", "#^^");
                tridents.setIngredient('$', Material.DIAMOND);
                tridents.setIngredient('&', Material.HEART_OF_THE_SEA);
                tridents.setIngredient('#', Material.PRISMARINE_SHARD);
                tridents.setIngredient('^', Material.AIR);
                Bukkit.addRecipe(tridents);
            }

            if(config.getBoolean("Totems")) {
                // Totems of Undying
                ShapedRecipe totems = new ShapedRecipe(new NamespacedKey(this, "totems"), new ItemStack(Material.TOTEM_OF_UNDYING, 1));
                // Two emeralds, one diamond, three gold ingots and blaze powder in the centre give
                // one totem.
                totems.shape("%$%", "&#&", "^&^");
                totems.setIngredient('$', Material.DIAMOND);
                totems.setIngredient('&', Material.GOLD_INGOT);
                totems.setIngredient('#', Material.BLAZE_POWDER);
                totems.setIngredient('%', Material.EMERALD);
                totems.setIngredient('^', Material.AIR);
                Bukkit.addRecipe(totems);
            }
            if(config.getBoolean("SculkSensors")) {
                // Sculk Sensors
                ShapedRecipe sculkSensor = new ShapedRecipe(new NamespacedKey(this, "sculkSensors"), new ItemStack(Material.SCULK_SENSOR, 3));
                // Five blackstone, one ender eye and one note block give three sculk sensors.
                sculkSensor.shape("^&^", "$#$", "$$$");
                sculkSensor.setIngredient('$', Material.BLACKSTONE);
                sculkSensor.setIngredient('&', Material.ENDER_EYE);
                sculkSensor.setIngredient('#', Material.NOTE_BLOCK);
                sculkSensor.setIngredient('^', Material.AIR);
                Bukkit.addRecipe(sculkSensor);
            }
            if(config.getBoolean("Experience_Bottles")) {
                // Extra Experience Bottles
                ShapedRecipe experienceBottles = new ShapedRecipe(new NamespacedKey(this, "experienceBottles"), new ItemStack(Material.EXPERIENCE_BOTTLE, 12));
                // One honey bottle, one book and two lapis lazuli give twelve experience bottles.
                experienceBottles.shape("^&^", "#$#", "^^^");
                experienceBottles.setIngredient('$', Material.HONEY_BOTTLE);
                experienceBottles.setIngredient('&', Material.BOOK);
                experienceBottles.setIngredient('#', Material.LAPIS_LAZULI);
                experienceBottles.setIngredient('^', Material.AIR);
                Bukkit.addRecipe(experienceBottles);
            }
    }
    public void FurnaceRecipes()
    {
        ItemStack leather = new ItemStack(Material.LEATHER);
        NamespacedKey r2leather = new NamespacedKey(this, "RFTL"); //Rotten Flesh to Leather.
        // 0.1F is the experience awarded and 90 is the cook time in ticks, which is 4.5 seconds at
        // 20 ticks per second. The furnace and smoker recipes share the same leather ItemStack as
        // their result.
        org.bukkit.inventory.FurnaceRecipe rftl = new org.bukkit.inventory.FurnaceRecipe(r2leather,leather, Material.ROTTEN_FLESH,0.1F,90);
        // The same rotten flesh to leather conversion runs in 60 ticks, or 3 seconds. It needs its
        // own key, because each NamespacedKey must differ from the others.
        org.bukkit.inventory.SmokingRecipe srftl = new org.bukkit.inventory.SmokingRecipe(new NamespacedKey(this, "SRFTL"),leather, Material.ROTTEN_FLESH,0.1F,60); //smoker cooking time
        Bukkit.addRecipe(rftl); //furnace
        Bukkit.addRecipe(srftl); //smoker
    }
/**
 * Holds recipes that make an item the game already crafts, but from other ingredients; only the
 * chain recipe is here, and it is gated by its own key.
 */
public void RecipeRedo() {
    if(config.getBoolean("Chains")) {
        //Chains crafted from iron blocks and ingots
        ShapedRecipe chains = new ShapedRecipe(new NamespacedKey(this, "chainers123"), new ItemStack(Material.CHAIN, 15));
        // One iron block and two iron ingots down the middle column give fifteen chains.
        chains.shape("#&#", "#$#", "#&#");
        chains.setIngredient('$', Material.IRON_BLOCK);
        chains.setIngredient('&', Material.IRON_INGOT);
        chains.setIngredient('#', Material.AIR);
        Bukkit.addRecipe(chains);
    }
}

    public void onDisable()
    {
        ConsoleCommandSender console = getServer().getConsoleSender();
        // Only reports the shutdown to the console.
        console.sendMessage(ChatColor.AQUA + "BookORecipes" + ChatColor.GREEN + " Disabled");



    }
}
