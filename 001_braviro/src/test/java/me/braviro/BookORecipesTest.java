/*
 * Drives the plugin compiled into target/classes through org.bukkit.Server and checks what it
 * does: the enable and disable lines on the console, the shaped and cooking recipes it registers,
 * and a recipe switched off by its config key. Each test calls start, which clears the saved
 * config and then loads the plugin, so every test begins from the bundled defaults.
 */
package me.braviro;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.inventory.*;
import org.junit.Test;

public class BookORecipesTest {
    private final Path configFile = Path.of("plugins/BookORecipes/config.yml");
    /**
     * Not final, because the config test swaps in a second server to restart the plugin with an
     * edited file.
     */
    private Server server = new Server();

    private void start() throws Exception {
        // Deleted first so that an edit left by the config test does not carry into the next load.
        Files.deleteIfExists(configFile);
        server.load(new File("target/classes"));
    }

    private ItemStack craftSaddle() {
        return server.craft(LEATHER, LEATHER, LEATHER, STRING, AIR, STRING, IRON_INGOT, AIR, IRON_INGOT);
    }

    private ItemStack craftChains() {
        return server.craft(AIR, IRON_INGOT, AIR, AIR, IRON_BLOCK, AIR, AIR, IRON_INGOT, AIR);
    }

    @Test
    public void startAndStopShowOnTheConsole() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        start();
        server.stop();
        System.setOut(stdout);
        assertEquals("BookORecipes Enabled\nBookORecipes Disabled\n", out.toString());
    }

    @Test
    public void craftsRecipesByTheirGrids() throws Exception {
        start();
        assertEquals(SADDLE, craftSaddle().getType());
        assertEquals(CHAIN, craftChains().getType());
        assertEquals(15, craftChains().getAmount());
        // This is the saddle grid with its second leather made AIR. Craft matches all nine cells
        // exactly, so it gives null.
        assertNull(server.craft(LEATHER, LEATHER, AIR, STRING, AIR, STRING, IRON_INGOT, AIR, IRON_INGOT));
    }

    @Test
    public void cooksRottenFleshIntoLeather() throws Exception {
        start();
        CookingRecipe furnace = server.cook(FurnaceRecipe.class, ROTTEN_FLESH);
        CookingRecipe smoker = server.cook(SmokingRecipe.class, ROTTEN_FLESH);
        assertEquals(LEATHER, furnace.result().getType());
        assertEquals(90, furnace.cookingTime());
        assertEquals(LEATHER, smoker.result().getType());
        assertEquals(60, smoker.cookingTime());
    }

    @Test
    public void aKeySetToFalseTurnsItsRecipeOffAtTheNextStart() throws Exception {
        start();
        Files.writeString(configFile, Files.readString(configFile).replace("Saddle: true", "Saddle: false"));
        server = new Server();
        // Uses load rather than start, since start would delete the file that was just edited.
        server.load(new File("target/classes"));
        assertNull(craftSaddle());
        assertNotNull(craftChains());
    }
}
