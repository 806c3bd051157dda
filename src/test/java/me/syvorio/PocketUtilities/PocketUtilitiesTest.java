package me.syvorio.PocketUtilities;

import static org.getspout.spoutapi.gui.ScreenType.*;
import static org.getspout.spoutapi.keyboard.Keyboard.*;
import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.server.Container;
import net.minecraft.server.ContainerEnchantTable;
import net.minecraft.server.ContainerFurnace;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Packet100OpenWindow;
import net.minecraft.server.TileEntityFurnace;

import org.bukkit.Server;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.scheduler.BukkitScheduler;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.gui.ScreenType;
import org.getspout.spoutapi.keyboard.KeyBindingManager;
import org.getspout.spoutapi.keyboard.Keyboard;
import org.junit.Before;
import org.junit.Test;

public class PocketUtilitiesTest
{
    File furnacedir = new File("plugins/PocketUtilities/furnaces");
    Server server = new Server();
    pocketutilities plugin;
    /**
     * One static manager serves every test, and each setup's enable binds the keys again over the
     * old bindings, so presses reach the newest plug-in.
     */
    KeyBindingManager keys = SpoutManager.getKeyBindingManager();

    @Before
    public void enable() throws Exception
    {
        // Clearing the folder lets the first test see that enabling creates it, and keeps furnaces
        // saved by earlier runs out of these tests.
        for (File file : furnacedir.exists() ? furnacedir.listFiles() : new File[0])
        {
            file.delete();
        }
        furnacedir.delete();
        plugin = (pocketutilities) server.enablePlugin();
    }

    /** The window that the key opened for a new player, or null when it opened none. */
    Container release(Keyboard key, ScreenType screen, String permission, int... itemIds)
    {
        // A fresh player brings a fresh window counter and packet list, so nothing from an earlier
        // press shows in the result.
        CraftPlayer player = new CraftPlayer("Steve", permission);
        for (int id : itemIds)
        {
            player.getInventory().addItem(new CraftItemStack(id, 1, (short) 0));
        }
        keys.release(key, player, screen);
        return player.getHandle().activeContainer;
    }

    @Test
    public void enablingRegistersTheKeysMakesTheFurnaceFolderAndStartsTheUpdater()
    {
        assertTrue(furnacedir.isDirectory());
        assertTrue(keys.bindings.get(KEY_C).delegate instanceof WorkbenchKey);
        assertTrue(keys.bindings.get(KEY_U).delegate instanceof FurnaceKey);
        assertTrue(keys.bindings.get(KEY_N).delegate instanceof EnchantingKey);
        for (KeyBindingManager.Binding binding : keys.bindings.values())
        {
            assertSame(plugin, binding.plugin);
        }
        // The first task is expected to be the updater, which first runs 300 ticks after enabling
        // and then every 10 ticks.
        BukkitScheduler.Task updater = server.getScheduler().tasks.get(0);
        assertEquals(300, updater.delay);
        assertEquals(10, updater.period);

        TileEntityFurnace furnace = ((ContainerFurnace) release(KEY_U, GAME_SCREEN, "pocketutils.furnace.always")).furnace;
        furnace.setItem(0, new ItemStack(15, 1, 0));
        furnace.setItem(1, new ItemStack(263, 1, 0));
        // Ticks 1 to 299 come before the updater's first run, so the ore and coal must still sit
        // unlit; tick 300 runs it and must light the furnace.
        for (int tick = 1; tick < 300; tick++)
        {
            server.getScheduler().tick();
        }
        assertFalse(furnace.isBurning());
        server.getScheduler().tick();
        assertTrue(furnace.isBurning());
    }

    @Test
    public void craftingTableKey()
    {
        CraftPlayer player = new CraftPlayer("Steve", "pocketutils.workbench.always");
        keys.release(KEY_C, player, GAME_SCREEN);
        // The player's counter starts at 0 and each window takes counter % 100 + 1, so the first
        // window gets id 1, and the bench must keep that id.
        Packet100OpenWindow packet = player.getHandle().netServerHandler.sent.get(0);
        assertEquals(1, packet.windowId);
        assertEquals(1, packet.type);
        assertEquals("PocketBench", packet.title);
        assertEquals(9, packet.slots);
        PocketBench bench = (PocketBench) player.getHandle().activeContainer;
        assertEquals(1, bench.windowId);
        // Must answer true with no crafting table block around, where the stub's
        // ContainerWorkbench answers false.
        assertTrue(bench.b(player.getHandle()));

        // With only the inventory permission, holding a WORKBENCH item (58) opens the bench even
        // over a chest, holding only id 61 opens nothing, and the workbench screen blocks the key
        // even with 'always'.
        assertTrue(release(KEY_C, CHEST_INVENTORY, "pocketutils.workbench.inventory", 58) instanceof PocketBench);
        assertNull(release(KEY_C, GAME_SCREEN, "pocketutils.workbench.inventory", 61));
        assertNull(release(KEY_C, WORKBENCH_INVENTORY, "pocketutils.workbench.always"));
    }

    @Test
    public void furnaceKey()
    {
        CraftPlayer player = new CraftPlayer("Steve", "pocketutils.furnace.always");
        keys.release(KEY_U, player, GAME_SCREEN);
        TileEntityFurnace furnace = ((ContainerFurnace) player.getHandle().activeContainer).furnace;
        furnace.setItem(0, new ItemStack(12, 4, 0));
        // Reopening over the player's inventory must show the same furnace with its four sand, so
        // the furnace is expected to be kept per player, not made per press.
        keys.release(KEY_U, player, PLAYER_INVENTORY);
        assertSame(furnace, ((ContainerFurnace) player.getHandle().activeContainer).furnace);
        assertEquals(4, furnace.getItem(0).count);

        assertTrue(release(KEY_U, GAME_SCREEN, "pocketutils.furnace.inventory", 61) instanceof ContainerFurnace);
        assertTrue(release(KEY_U, GAME_SCREEN, "pocketutils.furnace.inventory", 62) instanceof ContainerFurnace);
        // Holding id 61 or id 62 alone opens the furnace, but holding 58 with 116 does not.
        assertNull(release(KEY_U, GAME_SCREEN, "pocketutils.furnace.inventory", 58, 116));
        assertNull(release(KEY_U, FURNACE_INVENTORY, "pocketutils.furnace.always"));
    }

    @Test
    public void enchantingTableKey()
    {
        CraftPlayer player = new CraftPlayer("Steve", "pocketutils.enchantment.always");
        keys.release(KEY_N, player, GAME_SCREEN);
        // In the stub only a forced openEnchanting sends type 4, as there is no table at any
        // location, so the key is expected to force the opening.
        assertEquals(4, player.getHandle().netServerHandler.sent.get(0).type);
        assertTrue(player.getHandle().activeContainer instanceof ContainerEnchantTable);

        assertTrue(release(KEY_N, FURNACE_INVENTORY, "pocketutils.enchantment.inventory", 116) instanceof ContainerEnchantTable);
        assertNull(release(KEY_N, GAME_SCREEN, "pocketutils.enchantment.inventory", 58, 61));
        assertNull(release(KEY_N, WORKBENCH_INVENTORY, "pocketutils.enchantment.always"));
    }
}
