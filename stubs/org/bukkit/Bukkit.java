// Stand-in for a Bukkit server: loads the plug-in and plays typed lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Bukkit server;
	public PrintStream out;
	public List<BukkitRunnable> tasks = new ArrayList<>();
	private Map<String, Player> players = new HashMap<>();
	private Map<Method, Listener> handlers = new HashMap<>();
	private Map<String, Map<String, List<String>>> commands;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Bukkit s = new Bukkit(new File("."), System.out);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) s.play(in.nextLine());
	}

	public Bukkit(File folder, PrintStream out) throws Exception {
		server = this;
		this.out = out;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		plugin.onEnable();
	}

	/**
	 * Bukkit's getServer returns the running Server; this returns the Bukkit built most recently.
	 */
	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Bukkit's getPluginManager is static and gives a PluginManager; here it gives this object.
	 */
	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
		}
	}

	public Player getPlayer(String name) {
		// Exact names only; Bukkit also matches a name prefix.
		return players.get(name);
	}

	public void play(String line) {
		String[] w = line.trim().split(" +");
		Player p = players.get(w[0]);
		if(w[0].isEmpty()) return;
		try {
			if(w[0].equals("join")) {
				players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
			} else if(w[0].equals("tick")) {
				for(int i = Integer.parseInt(w[1]); i > 0; i--) {
					for(BukkitRunnable t : new ArrayList<>(tasks)) {
						if(--t.wait == 0) {
							t.wait = t.period;
							t.run();
						}
					}
				}
			} else if(w[1].startsWith("/")) {
				CommandSender s = w[0].equals("console") ? new CommandSender() : p;
				String label = w[1].substring(1).toLowerCase(), name = null;
				for(String c : commands.keySet()) {
					if(c.equals(label) || commands.get(c).getOrDefault("aliases", new ArrayList<>()).contains(label)) name = c;
				}
				if(name == null) s.sendMessage("Unknown command");
				else plugin.onCommand(s, new Command(name), label, Arrays.copyOfRange(w, 2, w.length));
			} else if(w[1].equals("fall")) {
				EntityDamageEvent e = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL);
				fire(e);
				out.println(w[0] + (e.isCancelled() ? " takes no fall damage" : " takes fall damage"));
			} else {
				p.getLocation().pitch = Float.parseFloat(w[2]);
				p.setVelocity(new Vector(0, 0, 0));
				fire(new PlayerInteractEvent(p, Action.valueOf(w[1])));
				Vector v = p.getVelocity();
				out.printf(Locale.ROOT, "%s velocity %.2f %.2f %.2f%n", w[0], v.getX(), v.getY(), v.getZ());
			}
		} catch(Throwable e) {
			out.println(e);
		}
	}

	private void fire(Object event) throws Throwable {
		// Handlers run in hash-map order, not by priority, and a handler's exception is rethrown
		// where Bukkit logs it.
		for(Map.Entry<Method, Listener> h : handlers.entrySet()) {
			try {
				if(h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
			} catch(InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}
}
