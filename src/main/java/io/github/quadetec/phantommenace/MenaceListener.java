/*
 * Lets a marked lapis item in an enchanting table's lapis slot add one enchantment to a bare
 * helmet, and uses that enchantment to cancel natural phantom spawns aimed at the wearer. The
 * prepare handler replaces the table's offers. The enchant handler repeats the checks and forces
 * the cost and result. A monitor handler then drops a glass bottle on the next tick once the
 * helmet carries the enchantment. All these checks share isHelmet and eligible, and two crafting
 * handlers keep the marked lapis out of crafting grids.
 */
package io.github.quadetec.phantommenace;

import com.destroystokyo.paper.event.entity.PhantomPreSpawnEvent;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentOffer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.EnchantingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

final class MenaceListener implements Listener {
    private final Enchantment enchantment;
    private final JavaPlugin plugin;

    MenaceListener(Enchantment enchantment, JavaPlugin plugin) {
        this.enchantment = enchantment;
        this.plugin = plugin;
    }

    /**
     * Only a stack of exactly one of these eight helmet types passes, and null returns false; the
     * bootstrap's supported-item set lists the same eight types.
     */
    static boolean isHelmet(ItemStack item) {
        if (item == null || item.getAmount() != 1) return false;
        return switch (item.getType()) {
            case LEATHER_HELMET, CHAINMAIL_HELMET, IRON_HELMET, GOLDEN_HELMET, COPPER_HELMET, DIAMOND_HELMET,
                    NETHERITE_HELMET, TURTLE_HELMET -> true;
            default -> false;
        };
    }

    /**
     * The target must be a helmet that does not already have the enchantment, and its holder must
     * be alive and not in spectator mode.
     */
    private boolean eligible(Player player, ItemStack item) {
        return isHelmet(item) && !item.containsEnchantment(enchantment)
                && !player.isDead() && player.getGameMode() != GameMode.SPECTATOR;
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void prepare(PrepareItemEnchantEvent event) {
        if (!(event.getInventory() instanceof EnchantingInventory table)
                || !RepellantItems.isRepellant(table.getSecondary())) {
            return;
        }
        // Offers are cleared before the eligibility check, so no vanilla options appear while
        // repellant sits in the lapis slot, even for an item that is then refused.
        Arrays.fill(event.getOffers(), null);
        if (!eligible(event.getEnchanter(), event.getItem())) {
            event.setCancelled(true);
            return;
        }
        // A level 1 offer costing 1 goes in the first button, the only button the enchant handler
        // accepts.
        event.getOffers()[0] = new EnchantmentOffer(enchantment, 1, 1);
        event.setCancelled(false);
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void enchant(EnchantItemEvent event) {
        if (!(event.getInventory() instanceof EnchantingInventory table)
                || !RepellantItems.isRepellant(table.getSecondary())) {
            return;
        }
        // The checks are repeated on the click because the item or player state can differ from
        // when the offers were prepared.
        if (event.whichButton() != 0 || !eligible(event.getEnchanter(), event.getItem())) {
            event.setCancelled(true);
            event.getEnchanter().sendMessage(
                    "Phantom repellant only adds Phantom Menace to an unprotected helmet.");
            return;
        }
        event.setExpLevelCost(1);
        // Clearing drops whatever the table rolled, so the helmet receives only this enchantment
        // at level 1.
        event.getEnchantsToAdd().clear();
        event.getEnchantsToAdd().put(enchantment, 1);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void returnBottle(EnchantItemEvent event) {
        // At MONITOR this sees the final outcome and repeats every condition, so a bottle is
        // scheduled only when this enchantment is still being added; creative players get none.
        if (!(event.getInventory() instanceof EnchantingInventory table)
                || !RepellantItems.isRepellant(table.getSecondary()) || event.whichButton() != 0
                || !eligible(event.getEnchanter(), event.getItem())
                || !event.getEnchantsToAdd().containsKey(enchantment)
                || event.getEnchanter().getGameMode() == GameMode.CREATIVE) {
            return;
        }
        ItemStack item = event.getItem();
        // This is the block's centre one block up, e.g. a table at (10, 64, -3) gives (10.5, 65,
        // -2.5).
        Location location = event.getEnchantBlock().getLocation().add(0.5D, 1D, 0.5D);
        // Check on the next tick, once the enchantment has actually been applied
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            // No bottle drops if the event ended cancelled or the item still lacks the
            // enchantment.
            if (!event.isCancelled() && item.containsEnchantment(enchantment)) {
                location.getWorld().dropItemNaturally(location, new ItemStack(Material.GLASS_BOTTLE));
            }
        });
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void spawn(PhantomPreSpawnEvent event) {
        // Only natural spawns whose spawning entity is a player are considered.
        if (event.getReason() != CreatureSpawnEvent.SpawnReason.NATURAL
                || !(event.getSpawningEntity() instanceof Player player)) {
            return;
        }
        ItemStack helmet = player.getInventory().getHelmet();
        if (isHelmet(helmet) && helmet.containsEnchantment(enchantment)) event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void prepareCraft(PrepareItemCraftEvent event) {
        // Repellant is real lapis, so it could match lapis recipes; any repellant in the grid
        // hides the result.
        if (Arrays.stream(event.getInventory().getMatrix()).anyMatch(RepellantItems::isRepellant)) {
            event.getInventory().setResult(null);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void craft(CraftItemEvent event) {
        // Cancelling the craft click as well blocks the craft even if a result is present, and
        // tells the clicker why.
        if (Arrays.stream(event.getInventory().getMatrix()).anyMatch(RepellantItems::isRepellant)) {
            event.setCancelled(true);
            event.getWhoClicked().sendMessage("Phantom repellant cannot be used as crafting lapis.");
        }
    }
}
