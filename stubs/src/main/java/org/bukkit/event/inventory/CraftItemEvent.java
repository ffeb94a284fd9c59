// Paper stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;

/**
 * Cannot be cancelled, unlike Bukkit's, which is an inventory click event.
 */
public final class CraftItemEvent extends Event {
    private final CraftingInventory inventory;
    private final Player whoClicked;

    public CraftItemEvent(CraftingInventory inventory, Player whoClicked) {
        this.inventory = inventory;
        this.whoClicked = whoClicked;
    }

    public CraftingInventory getInventory() { return inventory; }
    public Player getWhoClicked() { return whoClicked; }
}
