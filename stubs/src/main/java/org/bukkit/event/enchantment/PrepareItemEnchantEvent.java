// Paper stand-in.
package org.bukkit.event.enchantment;

import org.bukkit.enchantments.EnchantmentOffer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public final class PrepareItemEnchantEvent extends Event {
    private final Player enchanter;
    private final EnchantingInventory inventory;
    /**
     * Starts as three nulls, while Bukkit's array comes from the server.
     */
    private final EnchantmentOffer[] offers = new EnchantmentOffer[3];

    public PrepareItemEnchantEvent(Player enchanter, EnchantingInventory inventory) {
        this.enchanter = enchanter;
        this.inventory = inventory;
    }

    public Player getEnchanter() { return enchanter; }
    public Object getInventory() { return inventory; }
    public ItemStack getItem() { return inventory.item(); }
    public EnchantmentOffer[] getOffers() { return offers; }
}
