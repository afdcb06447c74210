// Bukkit stand-in: no registry serves it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager{
	private final Map<Method, Listener> handlers = new HashMap<>();
	/**
	 * The plugin argument is ignored; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, Object plugin){
		for(Method m : listener.getClass().getMethods()) if(m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}
	public <T> T callEvent(T event) throws Exception{
		for(Method m : handlers.keySet()) if(m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
		return event;
	}
}
