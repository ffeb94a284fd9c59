// Paper stand-in.
package org.bukkit.enchantments;

/**
 * Cannot be changed, unlike Bukkit's offer, which has setters.
 */
public record EnchantmentOffer(Enchantment enchantment, int enchantmentLevel, int cost) {}
