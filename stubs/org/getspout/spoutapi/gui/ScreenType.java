package org.getspout.spoutapi.gui;

/** Stand-in for SpoutPlugin's screens: those that the key handlers tell apart. */
public enum ScreenType
{
    GAME_SCREEN, PLAYER_INVENTORY, CHEST_INVENTORY, DISPENSER_INVENTORY, FURNACE_INVENTORY, WORKBENCH_INVENTORY
}
