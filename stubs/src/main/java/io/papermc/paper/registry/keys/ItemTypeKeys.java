// Paper stand-in.
package io.papermc.paper.registry.keys;

import io.papermc.paper.registry.*;

public interface ItemTypeKeys {
    /**
     * Only helmet keys exist here, while Paper defines one for every item.
     */
    TypedKey LEATHER_HELMET = key("leather_helmet"), CHAINMAIL_HELMET = key("chainmail_helmet"),
            IRON_HELMET = key("iron_helmet"), GOLDEN_HELMET = key("golden_helmet"), COPPER_HELMET = key("copper_helmet"),
            DIAMOND_HELMET = key("diamond_helmet"), NETHERITE_HELMET = key("netherite_helmet"),
            TURTLE_HELMET = key("turtle_helmet");

    private static TypedKey key(String item) { return TypedKey.create(RegistryKey.ITEM, "minecraft:" + item); }
}
