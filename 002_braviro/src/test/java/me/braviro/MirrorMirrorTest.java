/*
 * Checks the plugin compiled into target/classes. Each test gets a new server and captures
 * System.out before the plugin loads, then restores it afterwards. The tests cover the enable
 * line, the crafted compass's coloured name and lore, that only a right click with the mirror in
 * hand cancels the click and moves the player to the bed, and the bed command for a player with no
 * bed and from the console.
 */
package me.braviro;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MirrorMirrorTest {
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server = new Server();
    private final Player player = server.player;
    /**
     * Taken before any test moves the player, as the place where a refused teleport must leave
     * them.
     */
    private final Location start = player.getLocation();

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out));
        server.load(new File("target/classes"));
    }

    @After
    public void restoreConsole() {
        System.setOut(stdout);
    }

    private ItemStack craftMirror() {
        return server.craft(GLASS_PANE, IRON_NUGGET, GLASS_PANE, IRON_NUGGET, DIAMOND, IRON_NUGGET, GLASS_PANE, IRON_NUGGET, GLASS_PANE);
    }

    @Test
    public void startShowsEnabled() {
        assertEquals("Mirror Mirror Enabled\n", out.toString());
    }

    @Test
    public void craftsTheMagicMirror() {
        ItemStack mirror = craftMirror();
        assertEquals(COMPASS, mirror.getType());
        assertEquals(ChatColor.DARK_PURPLE + "Magic Mirror", mirror.getItemMeta().getDisplayName());
        assertEquals(List.of(ChatColor.YELLOW + "Returns a player to their spawn point"), mirror.getItemMeta().getLore());
    }

    @Test
    public void onlyARightClickWithTheMirrorTakesThePlayerToBed() throws Exception {
        Location bed = new Location(10, 70, -5);
        player.setBedSpawnLocation(bed);
        assertFalse(server.click(Action.RIGHT_CLICK_AIR).isCancelled());
        // Crafting puts the mirror in the player's main hand. Before this the hand held nothing,
        // so the right click above was not cancelled.
        craftMirror();
        assertFalse(server.click(Action.LEFT_CLICK_AIR).isCancelled());
        assertEquals(start, player.getLocation());
        assertTrue(server.click(Action.RIGHT_CLICK_BLOCK).isCancelled());
        assertEquals(bed, player.getLocation());
    }

    @Test
    public void bedWithoutABedKeepsThePlayerAndRefusesTheConsole() throws Exception {
        assertTrue(player.performCommand("bed"));
        assertEquals(start, player.getLocation());
        // Without a leading slash the line goes to the console sender. endsWith skips the enable
        // line printed earlier.
        server.run("bed");
        assertTrue(out.toString().endsWith("Only players can use this command\n"));
    }
}
