// Stand-in for Bukkit's PlayerBedEnterEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class PlayerBedEnterEvent extends Event {
	private final Block bed;
	/**
	 * Has no player, unlike Bukkit's, which extends PlayerEvent.
	 */
	public PlayerBedEnterEvent(Block bed) { this.bed = bed; }
	public Block getBed() { return bed; }
}
