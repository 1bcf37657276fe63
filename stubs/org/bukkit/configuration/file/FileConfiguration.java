// Stand-in for Bukkit's FileConfiguration: config.yml over the bundled defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> defaults = new LinkedHashMap<>(), values = new LinkedHashMap<>();
	public FileConfiguration(InputStream bundled, File file) {
		this.file = file;
		try (InputStream in = bundled; InputStream saved = file.exists() ? new FileInputStream(file) : null) {
			read(in, defaults);
			read(saved, values);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	private static void read(InputStream in, Map<String, Object> into) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		if (map != null) {
			into.putAll(map);
		}
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
	}
	private Object get(String key) { return values.containsKey(key) ? values.get(key) : defaults.get(key); }
	public String getString(String key) { return get(key) == null ? null : get(key).toString(); }
	public int getInt(String key) { return get(key) instanceof Number ? ((Number) get(key)).intValue() : 0; }
	/**
	 * Writes back to the file it was read from; Bukkit's FileConfiguration.save needs the file or
	 * path as an argument.
	 */
	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(values, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
