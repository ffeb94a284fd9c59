// Paper stand-in: serves enchantments alone.
package io.papermc.paper.registry;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;

public final class RegistryAccess {
    private static final Map<NamespacedKey, Enchantment> ENCHANTMENTS = new HashMap<>();

    public static RegistryAccess registryAccess() { return new RegistryAccess(); }
    /**
     * Ignores the key; the map is static.
     */
    public Map<NamespacedKey, Enchantment> getRegistry(RegistryKey key) { return ENCHANTMENTS; }
}
