// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class PlayerDeathEvent extends EntityEvent {
	/**
	 * Takes any entity; Bukkit's takes a Player, drops and message.
	 */
	public PlayerDeathEvent(Entity entity) { super(entity); }
}
