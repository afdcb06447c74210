/*
 * Sets the player cap that server-list pings report and overrides full-server login kicks, based
 * on a config "Mode" of "slots" or "add". In "slots" mode the cap is the configured "Slots"
 * number. In "add" mode the reported cap follows the online count and full kicks are lifted. The
 * /ifp command rewrites Mode and Slots in the config and saves it. Both event handlers reread the
 * config on each event, so changes apply at once.
 */
package me.torronor.InfinitePlayers;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{

    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config only when none exists yet, so the Mode and Slots lookups in
        // the handlers have values to read.
        saveDefaultConfig();
    }
    
    @EventHandler
    public void onServerPing(ServerListPingEvent e){
    	if(getConfig().getString("Mode").equalsIgnoreCase("slots")){
    		e.setMaxPlayers(getConfig().getInt("Slots"));
    	} else
    		if(getConfig().getString("Mode").equalsIgnoreCase("add")){
    			// Reports one more slot than the players online, e.g. 10 online shows a cap of 11,
    			// so the list never shows the server as full.
    			e.setMaxPlayers(e.getNumPlayers() + 1);
    		}
    }
    
    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent e){
    	if(getConfig().getString("Mode").equalsIgnoreCase("slots")){
    		// With Slots at 20 and 20 players online, only senders holding ifp.joinfull get in;
    		// everyone else gets a KICK_FULL.
    		if(getServer().getOnlinePlayers().size() >= getConfig().getInt("Slots")){
    			if(e.getPlayer().hasPermission("ifp.joinfull")){
    				e.allow();
    			} else {
    				e.disallow(PlayerLoginEvent.Result.KICK_FULL, "The Server is Full!");
    			}
    		} else {
    			// Below the configured cap, a full kick from the server's own limit is lifted, so
    			// Slots replaces that limit; other results such as bans stay untouched.
    			if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL){
    				e.allow();
    			}
    		}
    	} else 
    		if(getConfig().getString("Mode").equalsIgnoreCase("add")){
    			// Add mode has no cap, so any full-server kick is lifted.
    			if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL){
    				e.allow();
    			}
    		}
    }
    
    public String cc(String msg){
    	// Turns '&'-prefixed codes into Bukkit colour codes.
    	return ChatColor.translateAlternateColorCodes('&', msg);
    }
    
    public void sendHelp(CommandSender s){
    	s.sendMessage(cc("&b-===[&a&lInfinitePlayers&b]===-"));
    	s.sendMessage(cc("&a/ifp &a&l-&7Plugin information"));
    	s.sendMessage(cc("&a/ifp set [int] &1-&a Set Players"));
    	s.sendMessage(cc("&a/ifp mode [slots/add] &1-&a Change your MODE"));
    	s.sendMessage(cc("&a/ifp reload &1-&aReload the config of the Plugin"));
    	s.sendMessage(cc("&b-===[&a&lInfinitePlayers&b]===-"));
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
    	if(label.equalsIgnoreCase("ifp")){
    		if(sender.hasPermission("ifp.admin")){
    			if(args.length == 0){
    				sendHelp(sender);
    			} else {
    				String subCommand = args[0];
    				if(subCommand.equalsIgnoreCase("reload")){
    					reloadConfig();
    					sender.sendMessage(cc("&aSuccessful reload"));
    				} else
    					if(subCommand.equalsIgnoreCase("mode")){
    						if(args.length == 2){
    							String newMode = args[1];
    							if(newMode.equalsIgnoreCase("add")){
    								// The mode is stored exactly as typed, since the handlers
    								// compare it without regard to case.
    								getConfig().set("Mode", args[1]);
    								saveConfig();
    								sender.sendMessage(cc("&aMode Changed"));
    							} else
    								if(newMode.equalsIgnoreCase("slots")){
    									getConfig().set("Mode", args[1]);
    	    							saveConfig();
    	    							sender.sendMessage(cc("&aMode Changed"));
    								} else {
    									sender.sendMessage(cc("&cUsage: /ifp mode [slots/add]"));
    								}
    						} else {
    							sender.sendMessage(cc("&cUsage: /ifp mode [slots/add]"));
    						}
    					} else
    						if(subCommand.equalsIgnoreCase("set")){
    							if(args.length == 2){
    								try {
    									// Stored as an integer so the handlers' getInt reads it
    									// back; non-numeric input falls to the catch and nothing
    									// is saved.
    									getConfig().set("Slots", Integer.parseInt(args[1]));
    									saveConfig();
    									sender.sendMessage(cc("&aPlayers Changed"));
    					        	}
    					        	catch( NumberFormatException nfe )
    					        	{
    					        		sender.sendMessage(cc("&cYou must enter a number"));
    					        	}
    							} else {
    								sender.sendMessage(cc("&cUsage: /ifp set [int]"));
    							}
    						} else {
    							sendHelp(sender);
    						}
    			}
    		} else {
    			sender.sendMessage(cc("&cYou don't have the permission!"));
    		}
    	}
    	// Returning true keeps Bukkit from printing the command's usage text.
    	return true;
    }
    
    
}
