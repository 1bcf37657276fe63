// Stand-in for Bukkit's ProjectileHitEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class ProjectileHitEvent extends EntityEvent {
	/**
	 * Takes any entity; Bukkit's takes a Projectile.
	 */
	public ProjectileHitEvent(Entity projectile) { super(projectile); }
	public EntityType getEntityType() { return getEntity().getType(); }
}
