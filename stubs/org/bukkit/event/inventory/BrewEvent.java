// Stand-in for Bukkit's BrewEvent.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;

public class BrewEvent extends BlockEvent {
	/**
	 * Takes only the block, without Bukkit's inventory and fuel level.
	 */
	public BrewEvent(Block block) { super(block); }
}
