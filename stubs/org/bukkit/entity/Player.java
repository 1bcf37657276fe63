// Stand-in for Bukkit's Player: its permissions and the messages sent to it.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	public Player(Location location, String... permissions) { super(EntityType.PLAYER, location); this.permissions = Arrays.asList(permissions); }
	/**
	 * Ignores Bukkit's permission defaults and operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { messages.add(message); }
}
