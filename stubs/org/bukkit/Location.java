// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

	/**
	 * Holds only yaw and pitch, unlike Bukkit.
	 */
	public float yaw, pitch;

	public float getPitch() {
		return pitch;
	}

	public Vector getDirection() {
		double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new Vector(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
