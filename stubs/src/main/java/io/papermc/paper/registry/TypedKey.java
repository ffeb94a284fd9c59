// Paper stand-in.
package io.papermc.paper.registry;

import org.bukkit.NamespacedKey;

public record TypedKey(RegistryKey registryKey, NamespacedKey key) {
    public static TypedKey create(RegistryKey registryKey, String key) {
        String[] parts = key.split(":");
        return new TypedKey(registryKey, new NamespacedKey(parts[0], parts[1]));
    }
}
