// Stand-in for Bukkit's Command: only a parameter type here.
package org.bukkit.command;

public class Command {
}
