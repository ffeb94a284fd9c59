// Paper stand-in.
package io.papermc.paper.registry.data;

import io.papermc.paper.registry.TypedKey;
import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.inventory.EquipmentSlotGroup;

public interface EnchantmentRegistryEntry {
    record EnchantmentCost(int base, int perLevel) {
        public static EnchantmentCost of(int base, int perLevel) { return new EnchantmentCost(base, perLevel); }
    }

    // Keeps the values it is given, by name.
    final class Builder extends HashMap<String, Object> {
        public Builder description(Component value) { return with("description", value); }
        public Builder supportedItems(List<TypedKey> value) { return with("supported_items", value); }
        public Builder weight(int value) { return with("weight", value); }
        public Builder maxLevel(int value) { return with("max_level", value); }
        public Builder minimumCost(EnchantmentCost value) { return with("min_cost", value); }
        public Builder maximumCost(EnchantmentCost value) { return with("max_cost", value); }
        public Builder anvilCost(int value) { return with("anvil_cost", value); }
        public Builder activeSlots(EquipmentSlotGroup value) { return with("active_slots", value); }

        /**
         * Stores any value with no checks, while Paper's builder rejects unset required fields and
         * out-of-range weights or levels.
         */
        private Builder with(String name, Object value) {
            put(name, value);
            return this;
        }
    }
}
