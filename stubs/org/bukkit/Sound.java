// Stand-in for Bukkit's Sound: the sound config.yml names.
package org.bukkit;

public enum Sound {
	ENTITY_ENDER_DRAGON_FLAP
}
