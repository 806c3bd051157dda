/*
 * Keeps one pocket furnace for each player name in two parallel lists: the index of a name in
 * players is the index of its furnace in entityfurnaces. A furnace is made on the first request
 * for a name and filled from that name's file under plugins/PocketUtilities/furnaces when the file
 * exists. Saving writes the same layout that loading reads: burnTime and cookTime as ints, then
 * for each of the three slots an int id, an int count and a short data value, with id 0 meaning an
 * empty slot. The pocketutilities class passes entityfurnaces to the updater, so any furnace added
 * here is ticked from then on.
 */
package me.syvorio.PocketUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import net.minecraft.server.EntityPlayer;

import org.bukkit.craftbukkit.inventory.CraftItemStack;

public class PocketEntityFurnaceAssigner
{
    ArrayList<String> players = new ArrayList <String> ();
    ArrayList<PocketEntityFurnace> entityfurnaces = new ArrayList <PocketEntityFurnace> ();
    /**
     * Scratch field that holds the furnace most recently fetched or saved; the same value is
     * returned or written out.
     */
    PocketEntityFurnace furnace = null;
    
    public PocketEntityFurnace getPocketFurnace (EntityPlayer player)
    {
        // Lookup is by exact name through String equality.
        if (players.contains(player.name))
        {
            furnace = entityfurnaces.get(players.indexOf(player.name));
        }
        else
        {
            // The name is added here and the furnace at the end of this branch on every path, even
            // after a failed load, so the two lists stay aligned.
            players.add(player.name);
            furnace = new PocketEntityFurnace();
            File furnacefile = new File ("plugins/PocketUtilities/furnaces/" + player.name);
            if (furnacefile.exists())
            {
                // The stream is closed even when a read fails partway.
                try (FileInputStream filestream = new FileInputStream (furnacefile);
                    ObjectInputStream loadstream = new ObjectInputStream (filestream))
                {
                    furnace.burnTime = loadstream.readInt();
                    furnace.cookTime = loadstream.readInt();
                    for (int i = 0; i < 3; i ++) // Items in each slot
                    {
                        // Reads id, count and data in the order savePlayerFurnace writes them.
                        CraftItemStack tempstack = new CraftItemStack (loadstream.readInt(), loadstream.readInt(), loadstream.readShort());
                        if (tempstack.getTypeId() == 0)
                        {
                            furnace.setItem(i, null);
                        }
                        else
                        {
                            furnace.setItem(i, CraftItemStack.createNMSItemStack(tempstack));
                        }
                    }
                }
                catch (FileNotFoundException ex)
                {
                    pocketutilities.log.warning("PocketUtilities was unable to find a furnace file for " + player.name);
                }
                catch (IOException ex)
                {
                    // After a read error the furnace keeps whatever was read before the failure
                    // and is still registered.
                    pocketutilities.log.warning("PocketUtilities was unable to load a furnace file for " + player.name);
                }
            }
            entityfurnaces.add(furnace);
        }
        return furnace;
    }
    
    public boolean savePlayerFurnace (String playername)
    {
        try
        {
            // Precondition: the name must already be in players. Otherwise indexOf returns -1 and
            // get throws an exception that is not caught here.
            furnace = entityfurnaces.get(players.indexOf(playername));
            ObjectOutputStream savestream = new ObjectOutputStream (new FileOutputStream (new File ("plugins/PocketUtilities/furnaces/" + playername)));
            savestream.writeInt(furnace.burnTime);
            savestream.writeInt(furnace.cookTime);
            for (int i = 0; i < 3; i ++) // Items in each slot
            {
                // An empty slot is written as all zeros, so loading sees id 0 and sets the slot to
                // null.
                if (furnace.getItem(i) == null)
                {
                    savestream.writeInt(0);
                    savestream.writeInt(0);
                    savestream.writeShort(0);
                }
                else
                {
                    savestream.writeInt(furnace.getItem(i).id);
                    savestream.writeInt(furnace.getItem(i).count);
                    savestream.writeShort(furnace.getItem(i).getData());
                }
            }
            savestream.flush(); // Unnecessary
            savestream.close();
        }
        catch (FileNotFoundException ex)
        {
            pocketutilities.log.warning("PocketUtilities was unable to find a furnace file for " + playername);
            return false;
        }
        catch (IOException ex)
        {
            pocketutilities.log.warning("PocketUtilities was unable to create a furnace file for " + playername);
            return false;
        }
        return true;
    }
    
    public void saveAllFurnaces()
    {
        for (int i = 0; i < players.size(); i ++)
        {
            // The boolean result is ignored, so a failed save for one player does not stop the
            // others.
            savePlayerFurnace(players.get(i));
        }
    }
    
}
