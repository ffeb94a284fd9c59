// Paper stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface RecipeChoice {
    record ExactChoice(ItemStack item) implements RecipeChoice {}

    /**
     * Holds one material only, while Bukkit's can hold several.
     */
    record MaterialChoice(Material type) implements RecipeChoice {}
}
