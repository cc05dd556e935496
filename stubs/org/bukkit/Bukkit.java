// Stand-in for Bukkit's static access to the server.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}
}
