// Paper stand-in.
package org.bukkit.event.entity;

/**
 * Unlike Bukkit's, this is not an event.
 */
public final class CreatureSpawnEvent {
    public enum SpawnReason { NATURAL }
}
