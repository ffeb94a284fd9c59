// Paper stand-in: composes enchantments alone.
package io.papermc.paper.registry.event;

import io.papermc.paper.registry.*;
import io.papermc.paper.registry.data.EnchantmentRegistryEntry;
import java.util.function.Consumer;
import org.bukkit.enchantments.Enchantment;

public final class RegistryComposeEvent {
    public RegistryComposeEvent registry() { return this; }

    public void register(TypedKey key, Consumer<EnchantmentRegistryEntry.Builder> values) {
        EnchantmentRegistryEntry.Builder builder = new EnchantmentRegistryEntry.Builder();
        values.accept(builder);
        RegistryAccess.registryAccess().getRegistry(key.registryKey()).put(key.key(), new Enchantment(key.key(), builder));
    }
}
