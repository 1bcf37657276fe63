// Stand-in for Bukkit's FurnaceBurnEvent.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class FurnaceBurnEvent extends Event {
	private final Block furnace;
	/**
	 * Takes only the furnace, not Bukkit's fuel and burn time.
	 */
	public FurnaceBurnEvent(Block furnace) { this.furnace = furnace; }
	public Block getFurnace() { return furnace; }
}
