// Stand-in for Bukkit's PlayerShearEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerShearEntityEvent extends PlayerEvent {
	/**
	 * Takes no sheared entity, unlike Bukkit's.
	 */
	public PlayerShearEntityEvent(Player player) { super(player); }
}
