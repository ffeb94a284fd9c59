/*
 * Adds the Phantom Menace enchantment to the enchantment registry during bootstrap, before the
 * plugin is enabled, so that PhantomMenacePlugin can look it up by the same key in onEnable.
 */
package io.github.quadetec.phantommenace;

import io.papermc.paper.plugin.bootstrap.BootstrapContext;
import io.papermc.paper.plugin.bootstrap.PluginBootstrap;
import io.papermc.paper.registry.RegistryKey;
import io.papermc.paper.registry.TypedKey;
import io.papermc.paper.registry.data.EnchantmentRegistryEntry;
import io.papermc.paper.registry.event.RegistryEvents;
import io.papermc.paper.registry.keys.ItemTypeKeys;
import io.papermc.paper.registry.set.RegistrySet;

import net.kyori.adventure.text.Component;

import org.bukkit.inventory.EquipmentSlotGroup;

public final class PhantomMenaceBootstrap implements PluginBootstrap {
    @Override
    public void bootstrap(BootstrapContext context) {
        // This key must match the key the plugin looks up, or onEnable throws. The enchantment has
        // weight 1 and a single level. Its minimum and maximum costs are both a flat 1, with no
        // increase per level, and its anvil cost is 1. It applies in the head slot, and its
        // supported items are the eight helmets that isHelmet accepts.
        context.getLifecycleManager().registerEventHandler(RegistryEvents.ENCHANTMENT.compose(), event -> event.registry()
                .register(TypedKey.create(RegistryKey.ENCHANTMENT, "phantommenace:phantom_menace"), builder -> builder
                        .description(Component.text("Phantom Menace"))
                        .supportedItems(RegistrySet.keySet(RegistryKey.ITEM, ItemTypeKeys.LEATHER_HELMET, ItemTypeKeys.CHAINMAIL_HELMET,
                                ItemTypeKeys.IRON_HELMET, ItemTypeKeys.GOLDEN_HELMET, ItemTypeKeys.COPPER_HELMET,
                                ItemTypeKeys.DIAMOND_HELMET, ItemTypeKeys.NETHERITE_HELMET, ItemTypeKeys.TURTLE_HELMET))
                        .weight(1)
                        .maxLevel(1)
                        .minimumCost(EnchantmentRegistryEntry.EnchantmentCost.of(1, 0))
                        .maximumCost(EnchantmentRegistryEntry.EnchantmentCost.of(1, 0))
                        .anvilCost(1)
                        .activeSlots(EquipmentSlotGroup.HEAD)));
    }
}
