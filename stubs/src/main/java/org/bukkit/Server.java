// Stand-in for a Minecraft server: loads the plugins in plugins/, with one player, and reads console lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.SmokingRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final Player player = new Player();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();

    public Server() {
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.load(jar);
        }
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            try {
                server.run(line);
            } catch (Exception e) {
                server.console.sendMessage("Can't read: " + line);
            }
        }
        server.stop();
    }

    public void load(File jarOrFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jarOrFolder.toURI().toURL()}, getClass().getClassLoader());
        String main = (String) FileConfiguration.read(loader.getResource("plugin.yml")).get("main");
        // The plugin is enabled as soon as it loads, with no onLoad call before onEnable as in
        // Bukkit.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getConstructor().newInstance();
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    public void run(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "craft" -> {
                ItemStack item = craft(Arrays.stream(words, 1, 10).map(Material::valueOf).toArray(Material[]::new));
                console.sendMessage(item == null ? "Nothing was crafted" : "Crafted " + item);
            }
            case "smelt", "smoke" -> {
                CookingRecipe recipe = cook(words[0].equals("smelt") ? FurnaceRecipe.class : SmokingRecipe.class, Material.valueOf(words[1]));
                console.sendMessage(recipe == null ? "No such recipe" : recipe.result() + ", " + recipe.experience() + " experience, " + recipe.cookingTime() + " ticks");
            }
            case "sleep" -> player.setBedSpawnLocation(new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            case "click" -> console.sendMessage(click(Action.valueOf(words[1])).isCancelled() ? "Click cancelled" : "Click");
            default -> dispatch(line.startsWith("/") ? player : console, line.replaceFirst("^/", ""));
        }
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean addRecipe(Recipe recipe) {
        boolean valid = !recipes.containsKey(recipe.key()) && !(recipe instanceof ShapedRecipe shaped && Arrays.asList(shaped.grid()).contains(null));
        if (valid) {
            recipes.put(recipe.key(), recipe);
        } else {
            console.sendMessage("Recipe rejected: " + recipe.key());
        }
        return valid;
    }

    public ItemStack craft(Material... grid) {
        for (Recipe recipe : recipes.values()) {
            // Only an exact nine-cell match counts here, unlike Minecraft, where a shape smaller
            // than the grid may sit anywhere in it and may be mirrored.
            if (recipe instanceof ShapedRecipe shaped && Arrays.equals(shaped.grid(), grid)) {
                // Unlike a real server, crafting here also puts the result straight into the
                // player's main hand.
                player.getInventory().setItemInMainHand(recipe.result());
                return recipe.result();
            }
        }
        return null;
    }

    public CookingRecipe cook(Class<? extends CookingRecipe> kind, Material input) {
        return recipes.values().stream().filter(kind::isInstance).map(CookingRecipe.class::cast).filter(recipe -> recipe.input() == input).findFirst().orElse(null);
    }

    public PlayerInteractEvent click(Action action) throws ReflectiveOperationException {
        PlayerInteractEvent event = new PlayerInteractEvent(player, action);
        pluginManager.callEvent(event);
        return event;
    }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (JavaPlugin plugin : plugins) {
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
        return false;
    }
}
