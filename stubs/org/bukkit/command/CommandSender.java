// Stand-in for Bukkit's CommandSender: the console.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	public void sendMessage(String msg) {
		Bukkit.getServer().out.println(msg);
	}
}
