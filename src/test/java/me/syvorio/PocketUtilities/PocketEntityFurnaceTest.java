/*
 * Tests the pocket furnace's smelting rules on bare instances, with no plug-in. Fuel is taken only
 * when the input has a recipe, each fuel gives its own burn length, and a non-fuel stays in its
 * slot. A finished cook moves one input to an output of the same id and data.
 */
package me.syvorio.PocketUtilities;

import static org.junit.Assert.*;

import net.minecraft.server.ItemStack;

import org.junit.Test;

/**
 * The furnace rules; time comes from the wall clock, so a short sleep lets a few ticks pass.
 */
public class PocketEntityFurnaceTest
{
    PocketEntityFurnace furnace = new PocketEntityFurnace();

    @Test
    public void fireIsLitOnlyForAnInputThatSmeltsTakingOneFuelAndItsBurnTime()
    {
        furnace.setItem(0, new ItemStack(20, 1, 0)); // glass smelts into nothing
        furnace.setItem(1, new ItemStack(263, 2, 0));
        furnace.l_();
        assertEquals(0, furnace.burnTime);
        assertEquals(2, furnace.getItem(1).count);

        furnace.setItem(0, new ItemStack(15, 1, 0));
        furnace.l_();
        // Iron ore smelts, so one of the two coal is burnt for 1600 ticks.
        assertEquals(1600, furnace.burnTime);
        assertEquals(1, furnace.getItem(1).count);

        PocketEntityFurnace wooden = new PocketEntityFurnace();
        wooden.setItem(0, new ItemStack(4, 1, 0));
        wooden.setItem(1, new ItemStack(17, 1, 0));
        wooden.l_();
        // A log, whose material is WOOD, gives 300 ticks, and using up the only log must leave the
        // fuel slot empty, not a stack of zero.
        assertEquals(300, wooden.ticksForCurrentFuel);
        assertNull(wooden.getItem(1));

        PocketEntityFurnace noFuel = new PocketEntityFurnace();
        noFuel.setItem(0, new ItemStack(15, 1, 0));
        noFuel.setItem(1, new ItemStack(265, 1, 0));
        noFuel.l_();
        assertFalse(noFuel.isBurning());
        assertEquals(265, noFuel.getItem(1).id);
    }

    /**
     * Sleeping 60 ms is a little over one 50 ms tick, so the update is expected to carry cookTime
     * from 199 to the 200 that completes an item, with burn time to spare.
     */
    void cookAlmostDone() throws InterruptedException
    {
        furnace.burnTime = 1000;
        furnace.cookTime = 199;
        Thread.sleep(60);
        furnace.l_();
    }

    @Test
    public void everyTwoHundredTicksOneInputBecomesItsResult() throws Exception
    {
        furnace.setItem(0, new ItemStack(15, 2, 0));
        cookAlmostDone();
        assertEquals(1, furnace.getItem(0).count);
        assertEquals(265, furnace.getItem(2).id);
        assertEquals(1, furnace.getItem(2).count);

        cookAlmostDone();
        assertNull(furnace.getItem(0));
        assertEquals(2, furnace.getItem(2).count);

        // Charcoal does not stack onto coal: the log stays and the output stays as it was.
        furnace.setItem(0, new ItemStack(17, 1, 0));
        furnace.setItem(2, new ItemStack(263, 1, 0));
        cookAlmostDone();
        assertEquals(1, furnace.getItem(0).count);
        assertEquals(1, furnace.getItem(2).count);
        assertEquals(0, furnace.getItem(2).getData());
    }
}
