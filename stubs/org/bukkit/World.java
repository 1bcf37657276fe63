// Stand-in for Bukkit's World: records and prints each explosion.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	public final List<Explosion> explosions = new ArrayList<>();
	/**
	 * Records and prints but blasts nothing; Bukkit's returns a boolean.
	 */
	public void createExplosion(Location location, float power) {
		explosions.add(new Explosion(location, power));
		System.out.println("Explosion at " + location + " power " + power);
	}
	public static class Explosion {
		public final Location location;
		public final float power;
		Explosion(Location location, float power) { this.location = location; this.power = power; }
	}
}
