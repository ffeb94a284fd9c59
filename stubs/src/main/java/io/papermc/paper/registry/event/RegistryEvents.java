// Paper stand-in.
package io.papermc.paper.registry.event;

public enum RegistryEvents {
    ENCHANTMENT;

    public RegistryEvents compose() { return this; }
}
