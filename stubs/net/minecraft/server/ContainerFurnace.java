package net.minecraft.server;

/** Stand-in for the furnace window: the furnace whose slots it shows. */
public class ContainerFurnace extends Container
{
    public final TileEntityFurnace furnace;

    public ContainerFurnace(TileEntityFurnace furnace)
    {
        this.furnace = furnace;
    }
}
