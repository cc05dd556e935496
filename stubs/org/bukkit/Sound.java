// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	ENTITY_ENDER_DRAGON_FLAP
}
