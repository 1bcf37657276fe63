// Stand-in for Bukkit's PortalCreateEvent.
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class PortalCreateEvent extends Event {
	private final List<Block> blocks;
	/**
	 * Takes only the blocks, not Bukkit's world and reason.
	 */
	public PortalCreateEvent(List<Block> blocks) { this.blocks = blocks; }
	public List<Block> getBlocks() { return blocks; }
}
