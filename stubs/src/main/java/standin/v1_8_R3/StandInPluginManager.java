// Stand-in of the server's plugin manager for the ItemEdit plugin: finds @EventHandler methods by reflection
// and calls every handler whose parameter type matches the event, in registration order.
package standin.v1_8_R3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInPluginManager implements PluginManager {
    private final List<Object[]> handlers = new ArrayList<Object[]>();

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<Method>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        for (Method m : methods) {
            if (m.getAnnotation(EventHandler.class) == null || m.isBridge() || m.isSynthetic()) {
                continue;
            }
            if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                System.out.println(plugin.getName() + " attempted to register an invalid EventHandler method signature \""
                        + m.toGenericString() + "\" in " + listener.getClass());
                continue;
            }
            m.setAccessible(true);
            handlers.add(new Object[] {listener, m});
        }
    }

    @Override
    public void callEvent(Event event) {
        // Handlers run only in registration order, and their EventHandler priority and
        // ignoreCancelled settings are never read; Bukkit orders handlers by priority and skips
        // cancelled events for ignoreCancelled handlers.
        for (Object[] h : new ArrayList<Object[]>(handlers)) {
            Method m = (Method) h[1];
            if (!m.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                m.invoke(h[0], event);
            } catch (InvocationTargetException e) {
                StandInServer.printError(e.getCause());
            } catch (IllegalAccessException e) {
                StandInServer.printError(e);
            }
        }
    }
}
