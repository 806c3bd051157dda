package me.syvorio.PocketUtilities;

import net.minecraft.server.ContainerWorkbench;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityPlayer;

/**
 * The crafting window opened with no table block; it must carry the id the client was sent.
 */
public class PocketBench extends ContainerWorkbench
{
    public PocketBench (EntityPlayer player, int windowId)
    {
        super(player);
        // Kept so that the client's clicks, which name this id, reach this container.
        this.windowId = windowId;
    }

    @Override
    public boolean b (EntityHuman human)
    {
        // Always usable, so the crafting table works with no table block nearby.
        return true;
    }
}
