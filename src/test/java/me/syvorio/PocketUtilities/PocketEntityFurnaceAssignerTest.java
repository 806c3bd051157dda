/*
 * Checks that a pocket furnace outlives a plug-in restart. One plug-in fills a player's furnace
 * and is disabled, and a fresh plug-in must rebuild that furnace with equal times and stacks. A
 * player with no saved file must get an empty furnace, and a save whose file can't be opened must
 * return false.
 */
package me.syvorio.PocketUtilities;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;

import org.bukkit.Server;
import org.junit.Test;

public class PocketEntityFurnaceAssignerTest
{
    @Test
    public void disablingSavesEachFurnaceAndTheNextStartLoadsIt() throws Exception
    {
        pocketutilities plugin = (pocketutilities) new Server().enablePlugin();
        PocketEntityFurnace furnace = plugin.furnaceAssigner.getPocketFurnace(new EntityPlayer("Alex"));
        furnace.burnTime = 900;
        furnace.cookTime = 120;
        furnace.setItem(0, new ItemStack(14, 3, 0));
        furnace.setItem(2, new ItemStack(263, 5, 1));
        plugin.onDisable();

        PocketEntityFurnaceAssigner assigner = ((pocketutilities) new Server().enablePlugin()).furnaceAssigner;
        PocketEntityFurnace loaded = assigner.getPocketFurnace(new EntityPlayer("Alex"));
        // A distinct object rules out getting the first plug-in's furnace back, so the values
        // below must come from the saved file.
        assertNotSame(furnace, loaded);
        assertEquals(900, loaded.burnTime);
        assertEquals(120, loaded.cookTime);
        assertEquals(14, loaded.getItem(0).id);
        assertEquals(3, loaded.getItem(0).count);
        assertNull(loaded.getItem(1));
        assertEquals(5, loaded.getItem(2).count);
        assertEquals(1, loaded.getItem(2).getData());

        // Removing any file left by an earlier run keeps a stored furnace from being loaded for
        // Nobody.
        new File("plugins/PocketUtilities/furnaces/Nobody").delete();
        PocketEntityFurnace empty = assigner.getPocketFurnace(new EntityPlayer("Nobody"));
        assertEquals(0, empty.burnTime);
        assertNull(empty.getItem(0));
    }

    @Test
    public void aSaveThatCannotOpenItsFileFails() throws Exception
    {
        PocketEntityFurnaceAssigner assigner = ((pocketutilities) new Server().enablePlugin()).furnaceAssigner;
        // The slashes put the player's file under folders that don't exist, so the save is
        // expected to fail.
        assigner.getPocketFurnace(new EntityPlayer("no/such/folder"));
        assertFalse(assigner.savePlayerFurnace("no/such/folder"));
    }
}
