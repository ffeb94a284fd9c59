// Paper stand-in: a map of its values, and its own data container.
package org.bukkit.inventory.meta;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;

public class ItemMeta extends HashMap<Object, Object> {
    public void itemName(Component name) { put("item_name", name); }
    public void lore(List<Component> lore) { put("lore", lore); }
    public void setItemModel(NamespacedKey model) { put("item_model", model); }
    public void setEnchantmentGlintOverride(boolean glint) { put("glint", glint); }
    /**
     * Unlike Bukkit, container keys share one map with the meta values.
     */
    public ItemMeta getPersistentDataContainer() { return this; }
    public void set(NamespacedKey key, PersistentDataType type, Object value) { put(key, value); }
    public Object get(NamespacedKey key, PersistentDataType type) { return get(key); }
}
