/*
 * Turns a long list of server events into explosions, each switched on or off by its own key in
 * the plugin configuration. onEnable registers this same object as the listener for every handler
 * below and writes the configuration to disk. Each handler reads its key, and the shared
 * explosion_radius, from the configuration at the moment the event fires, then calls
 * createExplosion at a location taken from the event. Because no value is cached, the ce reload
 * command in onCommand changes behaviour from the very next event without a restart.
 */
package com.telberia.customexplosions;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.NotePlayEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityBreakDoorEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable to the running instance; as a static field it is null until then, so code
	 * outside the class should only read it after the plugin has been enabled.
	 */
	public static main plugin;
	@Override
	public void onDisable() {
		
		
	}

	@Override
	public void onEnable(){
		// Assigned before listener registration so the static reference is already in place when
		// any handler can run.
		plugin = this;
		// Registers every @EventHandler method in this class, with this plugin as owner, so Bukkit
		// drops them when the plugin is disabled.
		getServer().getPluginManager().registerEvents(this, this);
		

		
		// Copies any defaults that getConfig loaded from the jar's config.yml into the live
		// configuration without overwriting values already set in the file; saveConfig then writes
		// the merged result, so each flag appears on disk for editing.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}

	@EventHandler
	public void onPortalCreate(PortalCreateEvent p_event) {
		 // Flags are compared as text, so only the exact lowercase string true turns a trigger on;
		 // any other value leaves it off.
		 if(getConfig().getString("portal_created").equals("true")){
			 // The int is widened to the float power that createExplosion takes; getInt gives 0
			 // when the key is absent or not a number.
			 int er = getConfig().getInt("explosion_radius");
		List<Block> creationBlocks = p_event.getBlocks();
		// Uses the second block of the portal's block list as the centre, so the blast lands on
		// the new portal structure rather than on whoever made it.
		Location l = creationBlocks.get(1).getLocation();
		l.getWorld().createExplosion(l, er);
		 }
}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onEntityEnterVehicle(VehicleEnterEvent p_event){
		// Radius and location are read once up front because up to four independent checks below
		// may each fire.
		int er = getConfig().getInt("explosion_radius");
		Location loc = p_event.getVehicle().getLocation();
		// These checks do not exclude one another: with entity_rides_vehicle, player_rides_vehicle
		// and player_rides_pig all true, a player mounting a pig sets off three explosions at the
		// same spot. This first check applies to any entity, mobs included.
		if(getConfig().getString("entity_rides_vehicle").equals("true")){
		loc.getWorld().createExplosion(loc, er);
		}
		
		// Requiring the entered entity to be a player limits this and the next two checks to
		// players.
		if(getConfig().getString("player_rides_vehicle").equals("true") && p_event.getEntered().getType() == EntityType.PLAYER){
			loc.getWorld().createExplosion(loc, er);
		}
			
		if(getConfig().getString("player_rides_pig").equals("true") && p_event.getEntered().getType() == EntityType.PLAYER && p_event.getVehicle().getType() == EntityType.PIG){
			loc.getWorld().createExplosion(loc, er);    
		}
		
		if(getConfig().getString("player_rides_standard_minecart").equals("true") && p_event.getEntered().getType() == EntityType.PLAYER && p_event.getVehicle().getType() == EntityType.MINECART){
			loc.getWorld().createExplosion(loc, er);    
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onVehicleCollide(VehicleBlockCollisionEvent p_event){
		int er = getConfig().getInt("explosion_radius");
		Location loc = p_event.getVehicle().getLocation();
		// As with vehicle entry, flags stack: a minecart hitting a block with vehicle_collide and
		// standard_minecart_collide both true explodes twice at its own location.
		if(getConfig().getString("vehicle_collide").equals("true")){
		loc.getWorld().createExplosion(loc, er);
		}
		
		if(getConfig().getString("pig_collide").equals("true") && p_event.getVehicle().getType() == EntityType.PIG){
			loc.getWorld().createExplosion(loc, er);    
		}
		
		if(getConfig().getString("standard_minecart_collide").equals("true") && p_event.getVehicle().getType() == EntityType.MINECART){
			loc.getWorld().createExplosion(loc, er);    
		}
	
		
	}
	
	@EventHandler
	public void onPlayerShear(PlayerShearEntityEvent p_event){
		if(getConfig().getString("player_sheer_sheep").equals("true")){
		 int er = getConfig().getInt("explosion_radius");
		// Centred on the shearing player, not on the sheared entity.
		Location loc = p_event.getPlayer().getLocation();
		loc.getWorld().createExplosion(loc, er);
		}
	}
	
	@EventHandler
	public void onPlayerKicked(PlayerKickEvent p_event){
		if(getConfig().getString("player_kicked").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Uses the kicked player's location at the moment of the kick.
			Location loc = p_event.getPlayer().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onPlayerItemBreak(PlayerItemBreakEvent p_event){
		if(getConfig().getString("item_break").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getPlayer().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onEntityRightClicked(PlayerInteractEntityEvent p_event){
		// Only creepers and players are checked; right-clicking any other entity type does
		// nothing. In both branches the explosion is centred on the clicked entity, not on the
		// clicker.
		if(p_event.getRightClicked().getType() == EntityType.CREEPER){
			if(getConfig().getString("creeper_right_click").equals("true")){ int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getRightClicked().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
		}
		if(p_event.getRightClicked().getType() == EntityType.PLAYER){
			if(getConfig().getString("player_right_click").equals("true")){ int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getRightClicked().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
		}
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent p_event){
		// The location is where the projectile is when it hits. A projectile has one type, so at
		// most one of the six branches below fires per hit, and any other projectile type causes
		// no explosion.
		Location loc = p_event.getEntity().getLocation();
		int er = getConfig().getInt("explosion_radius");
		if(p_event.getEntityType() == EntityType.EGG){
			if(getConfig().getString("egg_hit").equals("true")){
				loc.getWorld().createExplosion(loc, er);
			}
		}
		if(p_event.getEntityType() == EntityType.ARROW){
			if(getConfig().getString("arrow_hit").equals("true")){
				loc.getWorld().createExplosion(loc, er);
			}
		}
		if(p_event.getEntityType() == EntityType.ENDER_PEARL){
			if(getConfig().getString("peral_hit").equals("true")){
				loc.getWorld().createExplosion(loc, er);
			}
		}
		if(p_event.getEntityType() == EntityType.SNOWBALL){
			if(getConfig().getString("snowball_hit").equals("true")){
				loc.getWorld().createExplosion(loc, er);
			}
		}
		if(p_event.getEntityType() == EntityType.SPLASH_POTION){
			if(getConfig().getString("potion_hit").equals("true")){
				loc.getWorld().createExplosion(loc, er);
			}
		}
		if(p_event.getEntityType() == EntityType.THROWN_EXP_BOTTLE){
			if(getConfig().getString("exp_bottle_hit").equals("true")){
				loc.getWorld().createExplosion(loc, er);
			}
		}
		
	
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBucketFill(PlayerBucketFillEvent p_event){
		if(getConfig().getString("bucket_filled").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Centred on the block the bucket was used on, not on the player.
			Location loc = p_event.getBlockClicked().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBucketEmpty(PlayerBucketEmptyEvent p_event){
		if(getConfig().getString("bucket_emptied").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBlockClicked().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onExitBed(PlayerBedLeaveEvent p_event){
		if(getConfig().getString("exit_bed").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Centred on the bed block rather than on the sleeping player; the same holds for
			// entering a bed below.
			Location loc = p_event.getBed().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onEnterBed(PlayerBedEnterEvent p_event){
		if(getConfig().getString("enter_bed").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBed().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onBlockDamage(BlockDamageEvent p_event){
		// BlockDamageEvent fires when a player starts hitting a block, so with block_broken also
		// true a block mined to completion triggers both explosions.
		if(getConfig().getString("block_damaged").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
		
	}
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent p_event){
		if(getConfig().getString("player_death").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// getEntity here is the player who died, so the blast is at the death spot.
			Location loc = p_event.getEntity().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onEnchant(EnchantItemEvent p_event){
		if(getConfig().getString("item_enchanted").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Centred on the enchanting table that was used.
			Location loc = p_event.getEnchantBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onNotePlay(NotePlayEvent p_event){
		if(getConfig().getString("noteblock_played").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onRedstoneCurrent(BlockRedstoneEvent p_event){
		// BlockRedstoneEvent fires on each change of a block's current, so a busy circuit can
		// trigger an explosion on every change while this flag is on.
		if(getConfig().getString("redstone_current").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent p_event){
		if(getConfig().getString("block_placed").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent p_event){
		if(getConfig().getString("block_broken").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			Location loc = p_event.getBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onFurnaceBurn(FurnaceBurnEvent p_event){
		if(getConfig().getString("item_smelt").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Fires when the furnace burns a fuel item, with the explosion centred on the furnace
			// block.
			Location loc = p_event.getFurnace().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onCraftItem(CraftItemEvent p_event){
		if(getConfig().getString("item_crafted").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// whoClicked is the human entity taking the crafted result, so the blast is at that
			// entity.
			Location loc = p_event.getWhoClicked().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onEntityBreakDoor(EntityBreakDoorEvent p_event){
		if(getConfig().getString("zombie_break_door").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Centred on whichever entity broke the door.
			Location loc = p_event.getEntity().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	@EventHandler
	public void onPlayerBrew(BrewEvent p_event){
		if(getConfig().getString("potion_brewed").equals("true")){
			 int er = getConfig().getInt("explosion_radius");
			// Centred on the brewing stand when a brew finishes.
			Location loc = p_event.getBlock().getLocation();
			loc.getWorld().createExplosion(loc, er);
			}
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Permission is checked first, so a sender without customexplosions.ce.reload always gets
		// false, whatever the arguments.
		if(sender.hasPermission("customexplosions.ce.reload")){
			if(commandLabel.equalsIgnoreCase("ce")){
	            
	            // Exactly one argument is accepted: "ce reload" works, while "ce reload now" falls
	            // through to false.
	            if(args.length == 1){
	            if(args[0].equalsIgnoreCase("reload")){
	            	// Re-reads the file from disk; since every handler queries getConfig on each
	            	// event, new flag and radius values apply to the next event without
	            	// re-registering listeners.
	            	reloadConfig();
	            	
	                sender.sendMessage("Custom Explosions Reloaded");
	                return true;
	            }
	            }
	        }
		}

		// Any other input returns false, so Bukkit shows the command's usage text.
		return false;
	}
}
