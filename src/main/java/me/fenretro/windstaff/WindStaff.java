/*
 * Gives players a named stick, the wind staff, and makes it launch them when they right-click into
 * the air while holding it. Commands build the item from config values, and the interact handler
 * checks that the held stick's display name matches the configured name before calling
 * setVelocity. setVelocity then starts a per-player cooldown kept in two maps that a repeating
 * task counts down. A separate damage handler cancels fall damage for permitted players holding
 * the staff.
 */
package me.fenretro.windstaff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class WindStaff extends JavaPlugin implements Listener {

	/**
	 * Seconds left on each player's cooldown. A player having a key here is what blocks
	 * setVelocity.
	 */
	private HashMap<Player, Integer> cooldownTime = new HashMap<Player, Integer>();
	/**
	 * The repeating countdown task for each player on cooldown, removed together with its
	 * cooldownTime entry.
	 */
	private HashMap<Player, BukkitRunnable> cooldownTask = new HashMap<>();
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		// Merges the bundled defaults into the loaded config, so keys missing from config.yml
		// still resolve. saveDefaultConfig writes the bundled file only when none exists.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
	
	}
	
	/**
	 * Builds a stick with the configured name and the lore lines colour-translated one by one,
	 * then adds it to p's inventory.
	 */
	public void createWindStaff(Player p) {
		ItemStack ws = new ItemStack(Material.STICK, 1);
		ItemMeta wsm = ws.getItemMeta();
		wsm.setDisplayName(cc(getConfig().getString("WindStaffName")));
		
		List<String> wslore = getConfig().getStringList("WindStaffLore");
		List<String> newValues = new ArrayList<>();
		for(String msg : wslore) {
			newValues.add(ChatColor.translateAlternateColorCodes('&', msg));
		}
		wsm.setLore(newValues);
		ws.setItemMeta(wsm);
		p.getInventory().addItem(ws);
		if(getConfig().getBoolean("ObtainMessage")) {
			p.sendMessage(cc(getConfig().getString("GotWindStaff")));
		}
		
	}
	
/**
 * Builds the same item as createWindStaff and sends the same optional message to t.
 */
public void createWindStaffOther(Player t) {
		
		ItemStack ws = new ItemStack(Material.STICK, 1);
		ItemMeta wsm = ws.getItemMeta();
		wsm.setDisplayName(cc(getConfig().getString("WindStaffName")));
		
		List<String> wslore = getConfig().getStringList("WindStaffLore");
		List<String> newValues = new ArrayList<>();
		for(String msg : wslore) {
			newValues.add(ChatColor.translateAlternateColorCodes('&', msg));
		}
		wsm.setLore(newValues);
		ws.setItemMeta(wsm);
		t.getInventory().addItem(ws);
		if(getConfig().getBoolean("ObtainMessage")) {
			t.sendMessage(cc(getConfig().getString("GotWindStaff")));
		}
	
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		
		if(!(e.getEntity() instanceof Player)) return;
		
		
		Player p = (Player)e.getEntity();
		
		// Only fall damage is cancelled, and only while the held item is a stick whose coloured
		// display name equals the configured name, ignoring case.
		if(e.getCause() != EntityDamageEvent.DamageCause.FALL) return;
		if(!p.hasPermission("ws.nofall")) return;
		if(!p.getInventory().getItemInHand().getType().equals(Material.STICK)) return;
		if(p.getItemInHand().getItemMeta() == null) return;
		if(p.getItemInHand().getItemMeta().getDisplayName() == null) return;
		if(!p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(cc(getConfig().getString("WindStaffName")))) return;
	
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		// Only clicks into air count, so right-clicking a block with the staff does nothing.
		if(e.getAction() != Action.RIGHT_CLICK_AIR) return;
		if(e.getPlayer().getItemInHand() == null) return;
		if(e.getPlayer().getItemInHand().getItemMeta() == null) return;
		if(e.getPlayer().getItemInHand().getItemMeta().getDisplayName() == null) return;
		if(!p.getInventory().getItemInHand().getType().equals(Material.STICK)) return;
		if(!p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(cc(getConfig().getString("WindStaffName")))) return;
		if(!p.hasPermission("ws.use")) {
			p.sendMessage(cc("&c&lYou don't have permission to use the WindStaff!"));	
			return;
		}
		setVelocity(p);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("You arent a player");
			return true;
		}
		
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("windstaff")) {
			
				// With no arguments and without ws.get, the command does nothing and sends no
				// message.
				if(args.length == 0) {
					if(p.hasPermission("ws.get")) {
						createWindStaff(p);
					}
				}
				if(args.length == 1 && args[0].equalsIgnoreCase("help")) {
					p.sendMessage(cc("&0&l&m+--------------{ &b&lWindStaff&0&l&m }--------------+"));
					p.sendMessage(cc("&b&lUsage: Left click to fly around!"));
					p.sendMessage(cc("&b&lCommands: /ws (player/help)"));
					p.sendMessage(cc("&b&lMade by StaffMaker, Don't forget to rate!"));
					p.sendMessage(cc("&0&l&m+--------------{ &b&lWindStaff&0&l&m }--------------+"));
					return true;
				}
				// "help" has already returned above, so any other single argument is taken as the
				// name of an online player to give a staff to.
				if (args.length == 1) {
					if(p.hasPermission("ws.give")) {
						Player t = Bukkit.getServer().getPlayer(args[0]);
						if(t == null) {
							p.sendMessage(cc("&c&lCould not find " + args[0]));
							return true;
						}
						createWindStaff(t);
				}
			}
		}
		
		// Always returns true, so Bukkit never prints the command's usage text.
		return true;
	}
	
	public String cc(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	/**
	 * While on cooldown, sends the remaining seconds in place of %amount%. Otherwise exactly one
	 * of the three pitch bands below applies.
	 */
	public void setVelocity(Player p) {
		if(cooldownTime.containsKey(p)) {
			p.sendMessage(cc(getConfig().getString("CoolDownMessage").replace("%amount%",  cooldownTime.get(p) + "")));
			return;
		} 
		// A positive pitch means looking down. The first setVelocity sets the aim direction times
		// xVeloCity, and the second keeps that x and z but replaces y. With yVeloCity 2, y becomes
		// 2 - 3 = -1, a downward push of half the configured lift.
		if(p.getLocation().getPitch() > 20) {
			p.setVelocity(p.getLocation().getDirection().multiply(getConfig().getDouble("xVeloCity")));
			p.setVelocity(new Vector(p.getVelocity().getX(), getConfig().getDouble("yVeloCity") - getConfig().getDouble("yVeloCity") * 1.5 , p.getVelocity().getZ()));
			p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("SoundName")), 1.0f, 0.0f);
			coolDown(p);
		}
		// Looking up past -20 degrees uses the full yVeloCity as upward speed.
		if(p.getLocation().getPitch() < -20) {
			p.setVelocity(p.getLocation().getDirection().multiply(getConfig().getDouble("xVeloCity")));
			p.setVelocity(new Vector(p.getVelocity().getX(), getConfig().getDouble("yVeloCity"), p.getVelocity().getZ()));
			p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("SoundName")), 1.0f, 0.0f);
			coolDown(p);
		}
		// Near-level aim zeroes the vertical speed, giving a flat dash.
		if(p.getLocation().getPitch() >= -20 && p.getLocation().getPitch() <= 20) {
			p.setVelocity(p.getLocation().getDirection().multiply(getConfig().getDouble("xVeloCity")));
			p.setVelocity(new Vector(p.getVelocity().getX(), 0, p.getVelocity().getZ()));
			p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("SoundName")), 1.0f, 0.0f);
			coolDown(p);
		}
	}
	
	public void coolDown(Player p) {
		
		// A configured value of 0 adds no entries, so the staff has no cooldown.
		int CooldownTimeInSeconds = getConfig().getInt("CooldownTimeInSeconds");
		if(CooldownTimeInSeconds == 0) return;
		
		cooldownTime.put(p, CooldownTimeInSeconds);
		cooldownTask.put(p, new BukkitRunnable()  {
			@Override
			public void run() {
				
			// Runs once per second and subtracts one. With 3 seconds the player is blocked for
			// readings 3, 2 and 1, then both map entries are cleared and the task stops.
			cooldownTime.put(p, cooldownTime.get(p) - 1);
			if(cooldownTime.get(p) == 0) {
				cooldownTime.remove(p);
				cooldownTask.remove(p);
				this.cancel();
			}
		}});
		// A first delay and a period of 20 ticks each, one second at the server's normal 20 ticks
		// per second.
		cooldownTask.get(p).runTaskTimer(WindStaff.this, 20, 20);
	}

}
