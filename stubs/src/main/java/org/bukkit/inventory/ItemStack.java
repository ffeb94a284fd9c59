// Paper stand-in: enchantments and data components live in its meta.
package org.bukkit.inventory;

import io.papermc.paper.datacomponent.DataComponentTypes;
import java.util.function.Consumer;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

public final class ItemStack {
    private final Material type;
    private final int amount;
    private final ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.POTION ? new PotionMeta() : new ItemMeta();
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public boolean hasItemMeta() { return !meta.isEmpty(); }
    /**
     * Returns the live meta; Bukkit hands out a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void editMeta(Consumer<ItemMeta> edit) { edit.accept(meta); }
    public <M extends ItemMeta> void editMeta(Class<M> type, Consumer<M> edit) { edit.accept(type.cast(meta)); }
    public boolean containsEnchantment(Enchantment enchantment) { return meta.containsKey(enchantment); }
    /**
     * Accepts any level and item; Bukkit throws for unsupported ones.
     */
    public void addEnchantment(Enchantment enchantment, int level) { meta.put(enchantment, level); }
    public void setData(DataComponentTypes type, Object value) { meta.put(type, value); }
}
