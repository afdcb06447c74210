// Bukkit server stand-in: no registry serves one.
package org.bukkit;

import static org.bukkit.event.player.PlayerLoginEvent.Result.*;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server{
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, CommandSender> players = new HashMap<>();
	public PluginManager getPluginManager(){ return pluginManager; }
	/**
	 * Bukkit returns Player objects here; this gives plain senders.
	 */
	public Collection<CommandSender> getOnlinePlayers(){ return players.values(); }

	/**
	 * Bukkit's Server has no main; this one enables the plugin, then treats each console line as
	 * ping, join name perms, or [player] command args.
	 */
	public static void main(String[] args) throws Exception{
		int limit = Integer.parseInt(args[0]);
		Map<String, String> description = new org.yaml.snakeyaml.Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(server, java.nio.file.Paths.get(args[1], description.get("name")));
		plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			List<String> words = new ArrayList<>(Arrays.asList(in.nextLine().split(" ")));
			int online = server.players.size();
			if(words.get(0).equals("ping")){
				System.out.println(online + "/" + server.pluginManager.callEvent(new ServerListPingEvent(online, limit)).getMaxPlayers());
			} else if(words.get(0).equals("join") && words.size() > 1){
				PlayerLoginEvent e = server.pluginManager.callEvent(new PlayerLoginEvent(new CommandSender(words.subList(2, words.size())), online < limit ? ALLOWED : KICK_FULL));
				if(e.getResult() == ALLOWED) server.players.put(words.get(1), e.getPlayer());
				System.out.println((e.getResult() + " " + e.getKickMessage()).trim());
			} else {
				CommandSender sender = server.players.containsKey(words.get(0)) ? server.players.get(words.remove(0)) : new CommandSender(null);
				if(!words.isEmpty()) plugin.onCommand(sender, new Command(), words.remove(0), words.toArray(new String[0]));
			}
		}
	}
}
