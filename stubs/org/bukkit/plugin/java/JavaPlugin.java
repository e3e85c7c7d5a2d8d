// Bukkit API stand-in: JavaPlugin, also playing the server, plugin manager and config.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Map<String, Object> config;

    private Listener listener;

    public void saveDefaultConfig() {
        config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    public JavaPlugin getConfig() {
        return this;
    }

    /**
     * Keeps only the last listener and ignores the plugin argument, whereas Bukkit registers every
     * listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.invoke(listener, event);
            }
        }
    }

    /**
     * A missing path gives null here, where Bukkit gives an empty list.
     */
    public List<String> getStringList(String path) {
        return (List<String>) config.get(path);
    }

    /**
     * A missing path throws on unboxing here, where Bukkit returns 0.
     */
    public int getInt(String path) {
        return (Integer) config.get(path);
    }
}
