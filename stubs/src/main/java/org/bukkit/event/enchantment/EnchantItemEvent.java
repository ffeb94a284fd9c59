// Paper stand-in.
package org.bukkit.event.enchantment;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public final class EnchantItemEvent extends Event {
    private final Player enchanter;
    private final EnchantingInventory inventory;
    private final Block enchantBlock;
    private final int button;
    /**
     * Starts empty and the cost at 0; Bukkit's constructor fills both from the table.
     */
    private final Map<Enchantment, Integer> enchantsToAdd = new HashMap<>();
    private int expLevelCost;

    public EnchantItemEvent(Player enchanter, EnchantingInventory inventory, Block enchantBlock, int button) {
        this.enchanter = enchanter;
        this.inventory = inventory;
        this.enchantBlock = enchantBlock;
        this.button = button;
    }

    public Player getEnchanter() { return enchanter; }
    public Object getInventory() { return inventory; }
    public ItemStack getItem() { return inventory.item(); }
    public Block getEnchantBlock() { return enchantBlock; }
    public int whichButton() { return button; }
    public Map<Enchantment, Integer> getEnchantsToAdd() { return enchantsToAdd; }
    public int getExpLevelCost() { return expLevelCost; }
    public void setExpLevelCost(int expLevelCost) { this.expLevelCost = expLevelCost; }
}
