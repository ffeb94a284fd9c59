// Paper stand-in.
package io.papermc.paper.registry.set;

import io.papermc.paper.registry.*;
import java.util.List;

public interface RegistrySet {
    /**
     * Ignores the registry; a plain list, not Paper's RegistryKeySet.
     */
    static List<TypedKey> keySet(RegistryKey registry, TypedKey... keys) { return List.of(keys); }
}
