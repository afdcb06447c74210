// Bukkit stand-in: no registry serves it.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.LinkedHashMap<String, Object>{
	public String getString(String key){ return containsKey(key) ? get(key) + "" : null; }
	/**
	 * Only Integer values are read; Bukkit's getInt converts any Number, giving 0 otherwise.
	 */
	public int getInt(String key){ return get(key) instanceof Integer ? (Integer) get(key) : 0; }
	public void set(String key, Object value){ put(key, value); }
}
