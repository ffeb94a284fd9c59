// Paper stand-in.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public record BrewingRecipe(NamespacedKey key, ItemStack result, RecipeChoice input, RecipeChoice ingredient) {}
