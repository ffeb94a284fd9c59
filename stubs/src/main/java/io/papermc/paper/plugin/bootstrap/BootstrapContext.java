// Paper stand-in: its own lifecycle manager; composes at once.
package io.papermc.paper.plugin.bootstrap;

import io.papermc.paper.registry.data.EnchantmentRegistryEntry;
import io.papermc.paper.registry.event.*;
import java.util.function.Consumer;
import org.bukkit.enchantments.Enchantment;

public final class BootstrapContext {
    public BootstrapContext getLifecycleManager() { return this; }
    public void registerEventHandler(RegistryEvents type, Consumer<RegistryComposeEvent<Enchantment, EnchantmentRegistryEntry.Builder>> handler) {
        handler.accept(new RegistryComposeEvent<>());
    }
}
