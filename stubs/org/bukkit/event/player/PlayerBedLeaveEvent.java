// Stand-in for Bukkit's PlayerBedLeaveEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class PlayerBedLeaveEvent extends Event {
	private final Block bed;
	/**
	 * Has no player, unlike Bukkit's, which extends PlayerEvent.
	 */
	public PlayerBedLeaveEvent(Block bed) { this.bed = bed; }
	public Block getBed() { return bed; }
}
