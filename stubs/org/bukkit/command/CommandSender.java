// Bukkit stand-in: no registry serves it.
package org.bukkit.command;

public class CommandSender{
	private final java.util.List<String> permissions;
	public CommandSender(java.util.List<String> permissions){ this.permissions = permissions; }
	public void sendMessage(String message){ System.out.println(message); }
	/**
	 * A null list grants every permission here; Bukkit checks permission attachments and defaults
	 * instead.
	 */
	public boolean hasPermission(String name){ return permissions == null || permissions.contains(name); }
}
