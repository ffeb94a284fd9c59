// Paper stand-in.
package org.bukkit.inventory;

public record EnchantingInventory(ItemStack item, ItemStack getSecondary) {}
