package net.minecraft.server;

/** Stand-in for the enchanting-table window; the stand-in offers no enchantments. */
public class ContainerEnchantTable extends Container
{
}
