/*
 * Handles a Spout key binding by opening an enchanting window when the key is released, gated by
 * the current screen type and the player's permissions.
 */
package me.syvorio.PocketUtilities;

import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.gui.ScreenType;
import org.getspout.spoutapi.keyboard.BindingExecutionDelegate;

public class EnchantingKey implements BindingExecutionDelegate {
	pocketutilities plugin;
	public EnchantingKey(pocketutilities instance) {
		this.plugin = instance;
	}
	/**
	 * Pressing does nothing; the window opens only on release.
	 */
	public void keyPressed(KeyBindingEvent event) {
	
	}
	
	public void keyReleased(KeyBindingEvent event) {
		//allows key press only in certain view types
		if(event.getScreenType() == ScreenType.GAME_SCREEN || event.getScreenType() == ScreenType.PLAYER_INVENTORY || event.getScreenType() == ScreenType.CHEST_INVENTORY || event.getScreenType() == ScreenType.DISPENSER_INVENTORY || event.getScreenType() == ScreenType.FURNACE_INVENTORY) {
			// The always-permission alone is enough; otherwise the inventory must hold item id 116
			// and the player needs the inventory-permission.
			if (event.getPlayer().hasPermission("pocketutils.enchantment.always") || (event.getPlayer().getInventory().contains(116) && event.getPlayer().hasPermission("pocketutils.enchantment.inventory"))){
				event.getPlayer().openEnchanting(null, true);  //null allows to open inventory from anywhere
		    }
	    }
	}
}
