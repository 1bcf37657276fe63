// Example start: the stand-in server loads the plugin, turns two triggers on, reloads and fires events.
package example;

import static org.bukkit.entity.EntityType.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		File plugins = new File(args.length > 0 ? args[0] : "target/plugins");
		Server server = new Server(plugins);
		server.loadPlugin();
		Path config = new File(plugins, "CustomExplosions/config.yml").toPath();
		String flags = new String(Files.readAllBytes(config), "UTF-8");
		Files.write(config, flags.replaceAll("(block_broken|snowball_hit): false", "$1: true").getBytes("UTF-8"));
		World world = new World();
		Player player = new Player(new Location(world, 0, 64, 0), "customexplosions.ce.reload");
		System.out.println("/ce reload: " + server.dispatchCommand(player, "ce reload") + " " + player.messages);
		PluginManager events = server.getPluginManager();
		events.callEvent(new BlockBreakEvent(new Block(new Location(world, 10, 64, 0))));
		events.callEvent(new ProjectileHitEvent(new Entity(SNOWBALL, new Location(world, 20, 65, 0))));
		events.callEvent(new ProjectileHitEvent(new Entity(EGG, new Location(world, 25, 65, 0))));
	}
}
