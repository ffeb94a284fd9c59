// Paper stand-in: its world is the server.
package org.bukkit;

public record Location(Server getWorld, double x, double y, double z) {
    public Location add(double dx, double dy, double dz) { return new Location(getWorld, x + dx, y + dy, z + dz); }
}
