// Stand-in for Bukkit's EnchantItemEvent.
package org.bukkit.event.enchantment;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class EnchantItemEvent extends Event {
	private final Block enchantBlock;
	/**
	 * Takes only the block, unlike Bukkit's constructor.
	 */
	public EnchantItemEvent(Block enchantBlock) { this.enchantBlock = enchantBlock; }
	public Block getEnchantBlock() { return enchantBlock; }
}
