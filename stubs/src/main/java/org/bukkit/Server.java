// Paper server stand-in, not the game, and its one world: loads the plug-in, fires events, ticks.
package org.bukkit;

import io.papermc.paper.plugin.bootstrap.*;
import io.papermc.paper.registry.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {
    public final Map<NamespacedKey, BrewingRecipe> recipes = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public final List<Map.Entry<Location, ItemStack>> drops = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.load();
        System.out.println(RegistryAccess.registryAccess().getRegistry(RegistryKey.ENCHANTMENT).keySet() + " " + server.recipes.keySet());
        plugin.onDisable();
    }

    public JavaPlugin load() throws Exception {
        var yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/paper-plugin.yml"));
        ((PluginBootstrap) Class.forName(yml.getProperty("bootstrapper")).getConstructor().newInstance())
                .bootstrap(new BootstrapContext());
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        enable(plugin);
        return plugin;
    }

    public void enable(JavaPlugin plugin) {
        plugin.server = this;
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public boolean addRecipe(BrewingRecipe recipe) { return recipes.putIfAbsent(recipe.key(), recipe) == null; }
    public boolean removeRecipe(NamespacedKey key) { return recipes.remove(key) != null; }
    public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }
    /**
     * Records the exact location, unlike Bukkit, which offsets the drop randomly.
     */
    public void dropItemNaturally(Location at, ItemStack item) { drops.add(Map.entry(at, item)); }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Only public methods are found, unlike Bukkit, which also registers non-public handler
        // methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(Map.entry(listener, method));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
    }

    /**
     * Returns the event; Bukkit's callEvent returns nothing.
     */
    public <E extends Event> E callEvent(E event) throws Exception {
        for (var handler : handlers) {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event)
                    && !(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled())) {
                method.invoke(handler.getKey(), event);
            }
        }
        return event;
    }

    // Runs the tasks that were due; what they schedule waits for the next tick.
    public void tick() {
        for (int due = tasks.size(); due > 0; due--) tasks.remove().run();
    }
}
