// Stand-in for Bukkit's CommandSender; on its own it is the server console.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	public void sendMessage(String msg) {
		Bukkit.getServer().out.println(msg);
	}
}
