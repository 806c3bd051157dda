package net.minecraft.server;

/** Stand-in for the server's blocks: those that can reach a furnace, with their material. */
public class Block
{
    public static final Block[] byId = new Block[256];
    public static final Block STONE = new Block(1, Material.STONE), COBBLESTONE = new Block(4, Material.STONE),
            WOOD = new Block(5, Material.WOOD), SAPLING = new Block(6, Material.PLANT),
            SAND = new Block(12, Material.SAND), GOLD_ORE = new Block(14, Material.STONE),
            IRON_ORE = new Block(15, Material.STONE), LOG = new Block(17, Material.WOOD),
            GLASS = new Block(20, Material.GLASS), WORKBENCH = new Block(58, Material.WOOD);

    public final int id;
    public final Material material;

    public Block(int id, Material material)
    {
        this.id = id;
        this.material = material;
        // Overwrites a taken id; the game's Block throws instead.
        byId[id] = this;
    }
}
