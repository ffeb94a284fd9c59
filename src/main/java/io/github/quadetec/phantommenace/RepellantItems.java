/*
 * Builds and recognises phantom repellant, a lapis lazuli stack made to look like a glinting
 * potion, and supplies the water-bottle input for its brewing recipe. Recognition checks only the
 * lapis type and a byte of 1 under MARKER in persistent data, so the name, model and lore play no
 * part in it.
 */
package io.github.quadetec.phantommenace;

import io.papermc.paper.datacomponent.DataComponentTypes;
import io.papermc.paper.datacomponent.item.PotionContents;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionType;

final class RepellantItems {
    static final NamespacedKey MARKER = new NamespacedKey("phantommenace", "repellant");

    /**
     * Keeping the material as lapis lets the item go in the table's lapis slot; the potion model,
     * glint and awkward potion contents give it the look of a potion.
     */
    static ItemStack create() {
        ItemStack item = new ItemStack(Material.LAPIS_LAZULI);
        item.editMeta(meta -> {
            meta.itemName(Component.text("Phantom Repellant", NamedTextColor.AQUA));
            meta.setItemModel(Material.POTION.getKey());
            meta.setEnchantmentGlintOverride(true);
            meta.lore(List.of(
                    Component.text("Enchant a helmet with Phantom Menace.", NamedTextColor.GRAY),
                    Component.text("Use in an enchanting table's lapis slot.", NamedTextColor.GRAY)));
            meta.getPersistentDataContainer().set(MARKER, PersistentDataType.BYTE, (byte) 1);
        });
        item.setData(DataComponentTypes.POTION_CONTENTS, PotionContents.potionContents()
                .potion(PotionType.AWKWARD).build());
        return item;
    }

    static boolean isRepellant(ItemStack item) {
        return item != null && item.getType() == Material.LAPIS_LAZULI && item.hasItemMeta()
                && Byte.valueOf((byte) 1).equals(
                        item.getItemMeta().getPersistentDataContainer().get(MARKER, PersistentDataType.BYTE));
    }

    static RecipeChoice waterInput() {
        ItemStack water = new ItemStack(Material.POTION);
        water.editMeta(PotionMeta.class, meta -> meta.setBasePotionType(PotionType.WATER));
        // ExactChoice compares the whole stack, so only a plain water bottle fits, not other
        // potions that share the POTION material.
        return new RecipeChoice.ExactChoice(water);
    }
}
