// Stand-in for Bukkit's EntityType: the types main.java tests for.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, PIG, MINECART, CREEPER, EGG, ARROW, ENDER_PEARL, SNOWBALL, SPLASH_POTION, THROWN_EXP_BOTTLE
}
