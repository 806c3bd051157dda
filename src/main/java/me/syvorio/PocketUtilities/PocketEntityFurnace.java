/*
 * Models a furnace whose smelting and fuel use follow real elapsed time instead of counting calls.
 * The repeating updater calls l_ every few server ticks. Each call turns the milliseconds since
 * the last call into 50 ms ticks, adds them to cookTime while fuel burns and the input has a
 * recipe, and runs burn() each time 200 is reached. burnTime counts down by the same amount, and
 * one fuel item is used when it runs out. Slot 0 holds the input, slot 1 the fuel and slot 2 the
 * output.
 */
package me.syvorio.PocketUtilities;

import net.minecraft.server.Block;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Material;
import net.minecraft.server.TileEntityFurnace;

import org.bukkit.craftbukkit.inventory.CraftItemStack;

public class PocketEntityFurnace extends TileEntityFurnace
{
    
    // Ticks derived from wall-clock time (50 ms each), so progress follows real elapsed time
    private int lastTick = (int) (System.currentTimeMillis() / 50);
    
    @Override
    public void l_()
    {
        // This is recorded before burnTime counts down, so the check near the end can tell whether
        // the lit state changed in this call.
        boolean wasBurning = this.burnTime > 0;
        boolean changed = false;
        
        int currentTick = (int) (System.currentTimeMillis() / 50);
        // Example: with 520 ms since the previous call, elapsedTicks is 10.
        int elapsedTicks = currentTick - lastTick;
        lastTick = currentTick;
        
        if (this.isBurning() && this.canBurn())
        {
            this.cookTime += elapsedTicks;
            
            if (this.cookTime >= 200)
            {
                // Extra progress carries over. For example, a cookTime of 195 plus 10 reaches 205,
                // one item is smelted, and cookTime becomes 5.
                this.cookTime %= 200;
                this.burn();
                changed = true;
            }
        }
        else
        {
            // All progress is lost whenever smelting stops, for example when the input is removed
            // or has no recipe.
            this.cookTime = 0;
        }
        if (this.burnTime > 0)
        {
            // burnTime can drop below zero. That deficit is subtracted when new fuel is added
            // below: -5 plus 1600 for coal leaves 1595.
            this.burnTime -= elapsedTicks;
        }

        // Fuel is only used when there is an input that can be smelted, so an idle furnace keeps
        // its fuel.
        if (this.burnTime <= 0 && this.canBurn() && super.getItem(1) != null)
        {
            this.ticksForCurrentFuel = this.fuelTime(super.getItem(1));
            this.burnTime += this.ticksForCurrentFuel;

            // fuelTime returns 0 for items that are not fuel. burnTime then stays at or below zero
            // and the fuel stack is left alone.
            if (this.burnTime > 0)
            {
                changed = true;

                if (super.getItem(1) != null)
                {
                    CraftItemStack tempfuelstack = new CraftItemStack (super.getItem(1));
                    // Exactly one fuel item is removed, and a stack that reaches zero is cleared
                    // to null on the next lines.
                    tempfuelstack.setAmount(super.getItem(1).count - 1);
                    super.setItem(1, CraftItemStack.createNMSItemStack(tempfuelstack));
                    if (super.getItem(1).count == 0)
                    {
                        super.setItem(1, null);
                    }
                }
            }
            if (wasBurning != this.burnTime > 0)
            {
                changed = true;
            }
        }
        if (changed)
        {
            this.update();
        }
    }
    
    private boolean canBurn()
    {
        if (super.getItem(0) == null)
        {
            return false;
        }
        else
        {
            // The recipe lookup uses only the input's item id. A null result means there is no
            // recipe and nothing can smelt.
            ItemStack itemstack = FurnaceRecipes.getInstance().a(super.getItem(0).getItem().id);
            // The result must fit the output slot: empty, or a stack with the same id and data.
            ItemStack output = super.getItem(2);
            return itemstack != null && (output == null
                    || (output.id == itemstack.id && output.getData() == itemstack.getData()));
        }
    }
    
    /**
     * l_ calls this once cookTime reaches 200. canBurn is checked again here, so calling it
     * without a valid recipe and output slot does nothing.
     */
    public void burn()
    {
        if (this.canBurn())
        {
            ItemStack itemstack = FurnaceRecipes.getInstance().a(super.getItem(0).getItem().id);

            // The steps below work on a copy of the looked-up result, built through
            // CraftItemStack.
            CraftItemStack result = new CraftItemStack (itemstack.cloneItemStack());
            itemstack = CraftItemStack.createNMSItemStack(result);
            
            // Output is placed only into an empty slot or onto a stack with the same id and data;
            // canBurn() has checked this, so no result is discarded.
            if (super.getItem(2) == null)
            {
                super.setItem(2, itemstack.cloneItemStack());
            }
            else
            {
                CraftItemStack tempoutputstack = new CraftItemStack (super.getItem(2));
                // The output stack grows by the size of the result. For example, 3 in the slot
                // plus a result of 1 gives 4.
                tempoutputstack.setAmount(super.getItem(2).count + itemstack.count);
                super.setItem(2, CraftItemStack.createNMSItemStack(tempoutputstack));
            }
            CraftItemStack tempinputstack = new CraftItemStack (super.getItem(0));
            tempinputstack.setAmount(super.getItem(0).count - 1);
            super.setItem(0, CraftItemStack.createNMSItemStack(tempinputstack));
            
            // An input stack used down to zero is cleared to null, so canBurn sees an empty slot.
            if (super.getItem(0).count <= 0)
            {
                super.setItem(0, null);
            }
        }
    }
    
    private int fuelTime(ItemStack itemstack)
    {
        if (itemstack == null)
        {
            return 0;
        }
        else
        {
            int id = itemstack.getItem().id;

            // Values are burn ticks. Any block id below 256 whose material is wood gives 300.
            // Coal's 1600 covers eight smelts at 200 ticks each. Items not listed give 0.
            return id < 256 && Block.byId[id].material == Material.WOOD ? 300 : (id == Item.STICK.id ? 100 : (id == Item.COAL.id ? 1600 : (id == Item.LAVA_BUCKET.id ? 20000 : (id == Block.SAPLING.id ? 100 : (id == Item.BLAZE_ROD.id ? 2400 : 0)))));
        }
    }
    
    @Override
    public boolean a(EntityHuman human)
    {
        return true;
    }
}
