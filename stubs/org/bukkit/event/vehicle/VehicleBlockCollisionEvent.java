// Stand-in for Bukkit's VehicleBlockCollisionEvent.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class VehicleBlockCollisionEvent extends Event {
	private final Entity vehicle;
	/**
	 * Takes any entity and no block; Bukkit's takes a Vehicle and block.
	 */
	public VehicleBlockCollisionEvent(Entity vehicle) { this.vehicle = vehicle; }
	public Entity getVehicle() { return vehicle; }
}
