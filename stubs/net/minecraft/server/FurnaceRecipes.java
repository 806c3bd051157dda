package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's smelting table, with a few of its recipes. */
public class FurnaceRecipes
{
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map<Integer, ItemStack> results = new HashMap<Integer, ItemStack>();

    private FurnaceRecipes()
    {
        results.put(Block.IRON_ORE.id, new ItemStack(Item.IRON_INGOT.id, 1, 0));
        results.put(Block.GOLD_ORE.id, new ItemStack(Item.GOLD_INGOT.id, 1, 0));
        results.put(Block.SAND.id, new ItemStack(Block.GLASS.id, 1, 0));
        results.put(Block.COBBLESTONE.id, new ItemStack(Block.STONE.id, 1, 0));
        results.put(Block.LOG.id, new ItemStack(Item.COAL.id, 1, 1)); // charcoal
    }

    public static FurnaceRecipes getInstance()
    {
        return instance;
    }

    /** What one input of that id smelts into, or null when nothing smelts from it. */
    public ItemStack a(int inputId)
    {
        return results.get(inputId);
    }
}
