// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {

	public enum DamageCause {
		FALL
	}

	/**
	 * Typed as Player here; Bukkit's event holds any Entity.
	 */
	private Player entity;
	private DamageCause cause;
	private boolean cancelled;

	public EntityDamageEvent(Player entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Player getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
