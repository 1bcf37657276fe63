// Stand-in for Bukkit's BlockRedstoneEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockRedstoneEvent extends BlockEvent {
	/**
	 * Takes only the block; Bukkit's also takes old and new current.
	 */
	public BlockRedstoneEvent(Block block) { super(block); }
}
