/*
 * On enable, this fetches the enchantment registered at bootstrap, adds a brewing recipe that
 * turns a water bottle and a phantom membrane into repellant, and registers the listener. On
 * disable it removes the recipe. If the enchantment is missing or the recipe is refused, it throws
 * before any listener is registered.
 */
package io.github.quadetec.phantommenace;

import io.papermc.paper.registry.RegistryAccess;
import io.papermc.paper.registry.RegistryKey;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.BrewingRecipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.plugin.java.JavaPlugin;

public final class PhantomMenacePlugin extends JavaPlugin {
    /**
     * The same key adds the recipe and removes it on disable.
     */
    private final NamespacedKey recipeKey = new NamespacedKey("phantommenace", "repellant");

    @Override
    public void onEnable() {
        Enchantment enchantment = RegistryAccess.registryAccess()
                .getRegistry(RegistryKey.ENCHANTMENT)
                .get(new NamespacedKey("phantommenace", "phantom_menace"));
        if (enchantment == null) {
            throw new IllegalStateException("Phantom Menace enchantment was not registered at bootstrap");
        }
        if (!getServer().addRecipe(new BrewingRecipe(recipeKey, RepellantItems.create(),
                RepellantItems.waterInput(), new RecipeChoice.MaterialChoice(Material.PHANTOM_MEMBRANE)))) {
            throw new IllegalStateException("Could not register phantom repellant brewing recipe");
        }
        getServer().getPluginManager().registerEvents(new MenaceListener(enchantment, this), this);
    }

    @Override
    public void onDisable() {
        getServer().removeRecipe(recipeKey);
    }
}
