package net.minecraft.server;

/** Stand-in for the blocks' materials; the furnace tells wooden fuel by WOOD. */
public class Material
{
    public static final Material WOOD = new Material(), STONE = new Material(), SAND = new Material(),
            PLANT = new Material(), GLASS = new Material();
}
