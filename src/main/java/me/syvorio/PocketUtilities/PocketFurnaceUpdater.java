/*
 * Advances every pocket furnace by calling l_ on each entry of the list it holds, which is the
 * assigner's own list, so furnaces added later are included.
 */
package me.syvorio.PocketUtilities;

import java.util.ArrayList;

public class PocketFurnaceUpdater implements Runnable
{
    ArrayList<PocketEntityFurnace> entityfurnaces;
    
    public PocketFurnaceUpdater (ArrayList<PocketEntityFurnace> entityfurnaces)
    {
        this.entityfurnaces = entityfurnaces;
    }
    
    @Override
    public void run()
    {
        for (int i = 0; i < entityfurnaces.size(); i ++)
        {
            entityfurnaces.get(i).l_();
        }
    }
}
