// Stand-in for Bukkit's PlayerItemBreakEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemBreakEvent extends PlayerEvent {
	/**
	 * Takes no broken item, unlike Bukkit's.
	 */
	public PlayerItemBreakEvent(Player player) { super(player); }
}
