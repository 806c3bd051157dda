package net.minecraft.server;

/** Stand-in for the crafting-table window; the stand-in draws no crafting grid. */
public class ContainerWorkbench extends Container
{
    public ContainerWorkbench(EntityHuman human)
    {
    }

    /** Usable only beside a crafting table, and the stand-in has no world to hold one. */
    public boolean b(EntityHuman human)
    {
        return false;
    }
}
