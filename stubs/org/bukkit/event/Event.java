// Stand-in for Bukkit's Event: the common supertype for dispatch.
package org.bukkit.event;

public abstract class Event {
}
