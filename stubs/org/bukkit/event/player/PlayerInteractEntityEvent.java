// Stand-in for Bukkit's PlayerInteractEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event {
	private final Entity rightClicked;
	/**
	 * Takes no player; Bukkit's takes the player and the clicked entity.
	 */
	public PlayerInteractEntityEvent(Entity rightClicked) { this.rightClicked = rightClicked; }
	public Entity getRightClicked() { return rightClicked; }
}
