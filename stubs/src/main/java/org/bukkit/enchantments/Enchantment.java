// Paper stand-in: keeps its builder.
package org.bukkit.enchantments;

import io.papermc.paper.registry.data.EnchantmentRegistryEntry;
import org.bukkit.NamespacedKey;

public record Enchantment(NamespacedKey key, EnchantmentRegistryEntry.Builder entry) {}
