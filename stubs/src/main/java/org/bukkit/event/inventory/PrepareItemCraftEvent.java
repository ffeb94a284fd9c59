// Paper stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;

/**
 * Carries no recipe, unlike Bukkit's.
 */
public final class PrepareItemCraftEvent extends Event {
    private final CraftingInventory inventory;

    public PrepareItemCraftEvent(CraftingInventory inventory) { this.inventory = inventory; }

    public CraftingInventory getInventory() { return inventory; }
}
