// Stand-in for a Minecraft server: loads the plugin.yml plugin and routes its commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private Map<String, Object> description;
	private JavaPlugin plugin;
	public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Loads only the plugin.yml plugin on the classpath; in Bukkit, Server is an interface and
	 * plugins load through PluginManager.
	 */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		return ((Map<?, ?>) description.get("commands")).containsKey(words[0])
				&& plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
