/*
 * Runs the plugin class main end to end: each test writes a config.yml into a JUnit temporary
 * plugins folder, loads the plugin through Server, then fires events or dispatches commands and
 * reads the blasts that the shared World records. load must come first, since it sets the server
 * and plugin fields that set, fire and dispatch use. Every location is made by at(), which moves x
 * one block along, so no two blocks or entities share a spot. triggers pairs each config flag with
 * an event for its handler and the expected blast spot, and two tests walk that whole table.
 */
package com.telberia.customexplosions;

import static org.bukkit.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.enchantment.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.bukkit.event.world.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class MainTest {
	/**
	 * JUnit makes a fresh empty folder for each test, so no config.yml carries over from one test
	 * to the next.
	 */
	@TempDir
	File plugins;
	Server server;
	main plugin;
	World world = new World();
	int x;

	/**
	 * The folder name must match the name in plugin.yml, because Server.loadPlugin gives the
	 * plugin a data folder named after it.
	 */
	File config() { return new File(plugins, "CustomExplosions/config.yml"); }
	/**
	 * Post-increment: the first call gives x 0 and the next gives 1, so each location is a new
	 * object at its own x.
	 */
	Location at() { return new Location(world, x++, 64, 0); }
	Block block() { return new Block(at()); }
	Entity entity(EntityType type) { return new Entity(type, at()); }
	/**
	 * Goes through the PluginManager of the Server that load created, so load must have run first.
	 */
	void fire(Event event) throws Exception { server.getPluginManager().callEvent(event); }
	int explosions() { return world.explosions.size(); }

	void write(String... lines) throws IOException {
		config().getParentFile().mkdirs();
		// Replaces the whole file with one line per argument; keys left out are gone, not kept
		// from the last write.
		Files.write(config().toPath(), Arrays.asList(lines));
	}

	void load(String... lines) throws Exception {
		write(lines);
		server = new Server(plugins);
		// loadPlugin runs init, which reads config.yml, and then onEnable, so the file must be
		// written before this call.
		plugin = (main) server.loadPlugin();
	}

	void set(String... lines) throws IOException {
		write(lines);
		// Without this the plugin keeps the config it read before, since its FileConfiguration is
		// built from disk only at init or reload.
		plugin.reloadConfig();
	}

	Object[] hit(String flag, EntityType type) {
		Entity projectile = entity(type);
		// Same row shape as triggers: the projectile is both the event's entity and the place
		// where the blast must be.
		return new Object[] {flag, new ProjectileHitEvent(projectile), projectile};
	}

	// Each flag, an event for its handler, and the block or entity where the blast must be.
	Object[][] triggers() {
		// second is the middle of the three portal blocks and the expected blast spot for
		// portal_created.
		Block block = block(), second = block();
		Player player = new Player(at());
		Entity pig = entity(PIG), cart = entity(MINECART), creeper = entity(CREEPER);
		// Each call builds fresh objects; the table has 34 rows, and some share an event shape,
		// such as a player entering the cart for both player_rides_vehicle and
		// player_rides_standard_minecart.
		return new Object[][] {
			{"portal_created", new PortalCreateEvent(Arrays.asList(block(), second, block())), second},
			{"entity_rides_vehicle", new VehicleEnterEvent(pig, creeper), pig},
			{"player_rides_vehicle", new VehicleEnterEvent(cart, player), cart},
			{"player_rides_pig", new VehicleEnterEvent(pig, player), pig},
			{"player_rides_standard_minecart", new VehicleEnterEvent(cart, player), cart},
			{"vehicle_collide", new VehicleBlockCollisionEvent(creeper), creeper},
			{"pig_collide", new VehicleBlockCollisionEvent(pig), pig},
			{"standard_minecart_collide", new VehicleBlockCollisionEvent(cart), cart},
			{"player_sheer_sheep", new PlayerShearEntityEvent(player), player},
			{"player_kicked", new PlayerKickEvent(player), player},
			{"item_break", new PlayerItemBreakEvent(player), player},
			{"creeper_right_click", new PlayerInteractEntityEvent(creeper), creeper},
			{"player_right_click", new PlayerInteractEntityEvent(player), player},
			hit("egg_hit", EGG),
			hit("arrow_hit", ARROW),
			hit("peral_hit", ENDER_PEARL),
			hit("snowball_hit", SNOWBALL),
			hit("potion_hit", SPLASH_POTION),
			hit("exp_bottle_hit", THROWN_EXP_BOTTLE),
			{"bucket_filled", new PlayerBucketFillEvent(block), block},
			{"bucket_emptied", new PlayerBucketEmptyEvent(block), block},
			{"exit_bed", new PlayerBedLeaveEvent(block), block},
			{"enter_bed", new PlayerBedEnterEvent(block), block},
			{"block_damaged", new BlockDamageEvent(block), block},
			{"player_death", new PlayerDeathEvent(player), player},
			{"item_enchanted", new EnchantItemEvent(block), block},
			{"noteblock_played", new NotePlayEvent(block), block},
			{"redstone_current", new BlockRedstoneEvent(block), block},
			{"block_placed", new BlockPlaceEvent(block), block},
			{"block_broken", new BlockBreakEvent(block), block},
			{"item_smelt", new FurnaceBurnEvent(block), block},
			{"item_crafted", new CraftItemEvent(player), player},
			{"zombie_break_door", new EntityBreakDoorEvent(creeper), creeper},
			{"potion_brewed", new BrewEvent(block), block},
		};
	}

	@Test
	void enableWritesEveryFlagAndKeepsTheUsersValues() throws Exception {
		load("explosion_radius: 7", "egg_hit: true");
		// onEnable must leave the enabled instance in the static main.plugin.
		assertSame(plugin, main.plugin);
		Map<String, Object> written = new Yaml().load(new FileInputStream(config()));
		assertEquals(7, written.get("explosion_radius"));
		for (Object[] trigger : triggers()) {
			// The boolean from equals is boxed and compared with the loaded value: egg_hit must
			// stay true as written, and every other flag must be a boolean false.
			assertEquals(trigger[0].equals("egg_hit"), written.get(trigger[0]), (String) trigger[0]);
		}
		// 34 trigger flags plus explosion_radius make 35, so no other key may be written.
		assertEquals(35, written.size());
	}

	@Test
	void eachTriggerExplodesOnceAtItsSpotWithTheRadiusOnlyWhenItsFlagIsOn() throws Exception {
		// With no lines the file is empty, so every flag comes from the bundled defaults.
		load();
		for (Object[] trigger : triggers()) {
			String flag = (String) trigger[0];
			set("explosion_radius: 3");
			fire((Event) trigger[1]);
			// Quoted here; the other tests write a plain YAML true.
			set("explosion_radius: 3", flag + ": 'true'");
			fire((Event) trigger[1]);
			// One blast in all shows that the first fire, with the flag off, added none and that
			// the second fired just once.
			assertEquals(1, explosions(), flag);
			Object spot = trigger[2];
			// assertSame needs the very Location object of the block or entity, not an equal one.
			assertSame(spot instanceof Block ? ((Block) spot).getLocation() : ((Entity) spot).getLocation(), world.explosions.get(0).location, flag);
			// remove(0) empties the list again, so the next row starts from zero; the int 3 widens
			// to compare with the float power.
			assertEquals(3, world.explosions.remove(0).power);
		}
	}

	@Test
	void vehicleChecksAreIndependent() throws Exception {
		// Five flags are on; pig_collide and player_rides_standard_minecart stay off.
		load("entity_rides_vehicle: true", "player_rides_vehicle: true", "player_rides_pig: true", "vehicle_collide: true", "standard_minecart_collide: true");
		Entity pig = entity(PIG);
		fire(new VehicleEnterEvent(pig, new Player(at())));
		// A player entering a pig meets entity_rides_vehicle, player_rides_vehicle and
		// player_rides_pig: three blasts.
		assertEquals(3, explosions());
		fire(new VehicleEnterEvent(pig, entity(CREEPER)));
		// A creeper entering the pig meets only entity_rides_vehicle, so 3 + 1 = 4.
		assertEquals(4, explosions());
		fire(new VehicleBlockCollisionEvent(entity(MINECART)));
		// A minecart hitting a block meets vehicle_collide and standard_minecart_collide, so 4 + 2
		// = 6.
		assertEquals(6, explosions());
	}

	@Test
	void aProjectileHitFiresOnlyItsOwnTypesFlag() throws Exception {
		load("egg_hit: true", "arrow_hit: true", "peral_hit: true", "potion_hit: true", "exp_bottle_hit: true");
		// The snowball flag is off, so this hit must do nothing even though the other projectile
		// flags are on.
		fire(new ProjectileHitEvent(entity(SNOWBALL)));
		set("snowball_hit: true");
		// set rewrote the file with only snowball_hit, so egg_hit is off again and the egg hit
		// must do nothing too.
		fire(new ProjectileHitEvent(entity(EGG)));
		assertEquals(0, explosions());
	}

	@Test
	void reloadByAPlayerWithThePermissionAppliesTheEditedConfig() throws Exception {
		load();
		// This player holds the reload permission; the player in the next test holds none.
		Player player = new Player(at(), "customexplosions.ce.reload");
		// Written but not reloaded, so only the command can make the plugin see it.
		write("block_broken: true", "explosion_radius: 6");
		assertTrue(server.dispatchCommand(player, "ce reload"));
		assertEquals(Arrays.asList("Custom Explosions Reloaded"), player.messages);
		fire(new BlockBreakEvent(block()));
		// Power 6 shows that the command read the new radius and not the old one.
		assertEquals(6, world.explosions.get(0).power);
	}

	@Test
	void reloadRunsFromTheConsoleButNotWithoutThePermissionOrTheWordReload() throws Exception {
		load();
		write("block_broken: true");
		List<String> said = new ArrayList<>();
		// Grants every permission and records what it is told, so only a missing word reload can
		// make its commands fail.
		CommandSender console = new CommandSender() {
			public boolean hasPermission(String permission) { return true; }
			public void sendMessage(String message) { said.add(message); }
		};
		Player player = new Player(at());
		assertFalse(server.dispatchCommand(player, "ce reload"));
		// For plain ce the server passes an empty array of arguments.
		assertFalse(server.dispatchCommand(console, "ce"));
		assertFalse(server.dispatchCommand(console, "ce help"));
		fire(new BlockBreakEvent(block()));
		// A sum of zero means no reload ran, since block_broken: true is on disk but unread, and
		// no sender got a message.
		assertEquals(0, explosions() + player.messages.size() + said.size());
		assertTrue(server.dispatchCommand(console, "ce reload"));
		// The console gets the same reply that a player does.
		assertEquals(Arrays.asList("Custom Explosions Reloaded"), said);
	}
}
