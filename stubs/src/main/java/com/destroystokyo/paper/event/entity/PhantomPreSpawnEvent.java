// Paper stand-in.
package com.destroystokyo.paper.event.entity;

import org.bukkit.event.Event;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Paper's version extends PreCreatureSpawnEvent and can be cancelled; this stub does neither.
 */
public final class PhantomPreSpawnEvent extends Event {
    private final Object spawningEntity;
    private final CreatureSpawnEvent.SpawnReason reason;

    public PhantomPreSpawnEvent(Object spawningEntity, CreatureSpawnEvent.SpawnReason reason) {
        this.spawningEntity = spawningEntity;
        this.reason = reason;
    }

    public Object getSpawningEntity() { return spawningEntity; }
    public CreatureSpawnEvent.SpawnReason getReason() { return reason; }
}
