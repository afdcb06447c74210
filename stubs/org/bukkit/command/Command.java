// Bukkit stand-in: no registry serves it.
package org.bukkit.command;

/**
 * Empty here, while Bukkit's Command is abstract and named.
 */
public class Command{}
