// Stand-in for Bukkit's PlayerBucketEmptyEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class PlayerBucketEmptyEvent extends Event {
	private final Block blockClicked;
	/**
	 * Takes only the clicked block; Bukkit's also takes the player.
	 */
	public PlayerBucketEmptyEvent(Block blockClicked) { this.blockClicked = blockClicked; }
	public Block getBlockClicked() { return blockClicked; }
}
