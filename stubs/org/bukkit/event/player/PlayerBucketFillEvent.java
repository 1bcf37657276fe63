// Stand-in for Bukkit's PlayerBucketFillEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class PlayerBucketFillEvent extends Event {
	private final Block blockClicked;
	/**
	 * Takes only the clicked block; Bukkit's also takes the player.
	 */
	public PlayerBucketFillEvent(Block blockClicked) { this.blockClicked = blockClicked; }
	public Block getBlockClicked() { return blockClicked; }
}
