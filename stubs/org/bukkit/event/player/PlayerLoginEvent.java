// Bukkit stand-in: no registry serves it.
package org.bukkit.event.player;

import org.bukkit.command.*;

public class PlayerLoginEvent{
	public enum Result{ ALLOWED, KICK_FULL }
	private final CommandSender player;
	private Result result;
	private String kickMessage = "";
	public PlayerLoginEvent(CommandSender player, Result result){ this.player = player; this.result = result; }
	public CommandSender getPlayer(){ return player; }
	public Result getResult(){ return result; }
	public String getKickMessage(){ return kickMessage; }
	/**
	 * Keeps any earlier kick message; Bukkit's allow also clears it.
	 */
	public void allow(){ result = Result.ALLOWED; }
	public void disallow(Result result, String kickMessage){ this.result = result; this.kickMessage = kickMessage; }
}
