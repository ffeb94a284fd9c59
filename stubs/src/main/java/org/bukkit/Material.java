// Paper stand-in.
package org.bukkit;

/**
 * Holds only a few of Bukkit's materials.
 */
public enum Material {
    LAPIS_LAZULI, POTION, PHANTOM_MEMBRANE, GLASS_BOTTLE, LEATHER_HELMET, CHAINMAIL_HELMET, IRON_HELMET,
    GOLDEN_HELMET, COPPER_HELMET, DIAMOND_HELMET, NETHERITE_HELMET, TURTLE_HELMET;

    public NamespacedKey getKey() { return new NamespacedKey("minecraft", name().toLowerCase()); }
}
