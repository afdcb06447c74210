// Bukkit stand-in: no registry serves it.
package org.bukkit.plugin.java;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.nodes.Tag;

public class JavaPlugin{
	private Server server;
	private Path file;
	private FileConfiguration config;
	public void init(Server server, Path dataFolder){ this.server = server; file = dataFolder.resolve("config.yml"); }
	public Server getServer(){ return server; }
	public void onEnable(){}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
	public FileConfiguration getConfig(){
		if(config == null) reloadConfig();
		return config;
	}
	public void saveDefaultConfig(){
		if(!Files.exists(file)) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.getParent()).resolve("config.yml")));
	}
	public void reloadConfig(){
		// A missing or unreadable config.yml throws here, whereas Bukkit's reloadConfig yields an
		// empty config with the jar's defaults.
		config = io(() -> new Yaml().loadAs(new String(Files.readAllBytes(file)), FileConfiguration.class));
	}
	public void saveConfig(){
		io(() -> Files.write(file, new Yaml().dumpAs(config, Tag.MAP, DumperOptions.FlowStyle.BLOCK).getBytes()));
	}
	private static <T> T io(java.util.concurrent.Callable<T> task){
		try { return task.call(); } catch(Exception e){ throw new RuntimeException(e); }
	}
}
