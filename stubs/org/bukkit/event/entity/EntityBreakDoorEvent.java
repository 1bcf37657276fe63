// Stand-in for Bukkit's EntityBreakDoorEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityBreakDoorEvent extends EntityEvent {
	/**
	 * Takes no door block, unlike Bukkit's.
	 */
	public EntityBreakDoorEvent(Entity entity) { super(entity); }
}
