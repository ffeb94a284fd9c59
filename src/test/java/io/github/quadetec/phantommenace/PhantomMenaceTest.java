/*
 * Loads the plug-in into a fresh stub Server before each test, reading its bootstrapper and main
 * class from paper-plugin.yml, then fires stub events through callEvent and checks what the
 * handlers left behind. The enchantment registry is one static map shared by all servers, so
 * start() registers Phantom Menace again before every test, which is why startsAndStops may clear
 * it. The prepare and enchant helpers plant a decoy offer or enchantment so the tests can see
 * whether the handlers replace it.
 */
package io.github.quadetec.phantommenace;

import static org.junit.jupiter.api.Assertions.*;

import com.destroystokyo.paper.event.entity.PhantomPreSpawnEvent;
import io.papermc.paper.registry.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.*;
import org.bukkit.entity.Player;
import org.bukkit.event.enchantment.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.*;

final class PhantomMenaceTest {
    private final Server server = new Server();
    private final Player player = new Player();
    private final ItemStack repellant = RepellantItems.create();
    private JavaPlugin plugin;
    private Enchantment menace;

    @BeforeEach
    void start() throws Exception {
        plugin = server.load();
        menace = RegistryAccess.registryAccess().getRegistry(RegistryKey.ENCHANTMENT)
                .get(new NamespacedKey("phantommenace", "phantom_menace"));
    }

    @Test
    void startsAndStops() {
        // The recipe's key is taken.
        assertThrows(IllegalStateException.class, () -> server.enable(new PhantomMenacePlugin()));
        // Disabling must take the plug-in's brewing recipe out again, leaving the server with no
        // recipes.
        plugin.onDisable();
        assertTrue(server.recipes.isEmpty());
        // A new server has no recipes, so this failure can only come from the missing enchantment.
        RegistryAccess.registryAccess().getRegistry(RegistryKey.ENCHANTMENT).clear();
        assertThrows(IllegalStateException.class, () -> new Server().enable(new PhantomMenacePlugin()));
    }

    @Test
    void brewsTheRepellantFromWaterOnly() {
        // The recipe must turn a bottle whose meta holds nothing but the water potion type into a
        // repellant, with the phantom membrane matched by material alone.
        var recipe = server.recipes.get(new NamespacedKey("phantommenace", "repellant"));
        assertTrue(RepellantItems.isRepellant(recipe.result()));
        assertEquals(new RecipeChoice.MaterialChoice(Material.PHANTOM_MEMBRANE), recipe.ingredient());
        assertEquals(Map.of("potion", PotionType.WATER), ((RecipeChoice.ExactChoice) recipe.input()).item().getItemMeta());
    }

    @Test
    void offersPhantomMenaceForAnEligibleHelmetOnly() throws Exception {
        // Passed in cancelled, the eligible case must come back uncancelled with only a level 1
        // offer costing 1 in slot 0, and the decoy in slot 1 gone.
        var offered = prepare(helmet(false), repellant, true);
        assertArrayEquals(new EnchantmentOffer[] {new EnchantmentOffer(menace, 1, 1), null, null}, offered.getOffers());
        assertFalse(offered.isCancelled());
        // A stack of two helmets and a helmet already carrying the enchantment both lose every
        // offer and stay cancelled.
        for (ItemStack item : List.of(new ItemStack(Material.IRON_HELMET, 2), helmet(true))) {
            var refused = prepare(item, repellant, false);
            assertArrayEquals(new EnchantmentOffer[3], refused.getOffers());
            assertTrue(refused.isCancelled());
        }
        assertNotNull(prepare(helmet(false), new ItemStack(Material.LAPIS_LAZULI), false).getOffers()[1]);
        player.gameMode = GameMode.SPECTATOR;
        assertTrue(prepare(helmet(false), repellant, false).isCancelled());
    }

    @Test
    void enchantsOnlyFromTheFirstButton() throws Exception {
        // Button 0 must drop the level 4 decoy and leave Phantom Menace at level 1, costing one
        // level.
        var event = enchant(0, false);
        assertEquals(Map.of(menace, 1), event.getEnchantsToAdd());
        assertEquals(1, event.getExpLevelCost());
        assertTrue(enchant(1, false).isCancelled());
        assertEquals(List.of("Phantom repellant only adds Phantom Menace to an unprotected helmet."), player.messages);
    }

    @Test
    void givesTheBottleBackOnceTheEnchantIsApplied() throws Exception {
        enchant(0, true);
        assertTrue(server.drops.isEmpty());
        // The bottle appears only after a tick, at the table block shifted by 0.5, 1, 0.5: 10, 64,
        // 20 becomes 10.5, 65, 20.5.
        server.tick();
        assertEquals(Map.entry(new Location(server, 10.5, 65, 20.5), Material.GLASS_BOTTLE),
                Map.entry(server.drops.get(0).getKey(), server.drops.get(0).getValue().getType()));
        // None once cancelled later, never applied, or for a creative player.
        enchant(0, true).setCancelled(true);
        enchant(0, false);
        player.gameMode = GameMode.CREATIVE;
        enchant(0, true);
        server.tick();
        // Still one drop after the second tick, so none of the three later cases added a bottle.
        assertEquals(1, server.drops.size());
    }

    @Test
    void keepsNaturalPhantomsFromTheWearerOnly() throws Exception {
        player.helmet = helmet(true);
        assertTrue(server.callEvent(new PhantomPreSpawnEvent(player, SpawnReason.NATURAL)).isCancelled());
        player.helmet = helmet(false);
        assertFalse(server.callEvent(new PhantomPreSpawnEvent(player, SpawnReason.NATURAL)).isCancelled());
    }

    @Test
    void keepsTheRepellantOutOfCrafting() throws Exception {
        for (ItemStack lapis : List.of(repellant, new ItemStack(Material.LAPIS_LAZULI))) {
            // The grid always holds one repellant and starts with a non-null result, so a null
            // result afterwards shows that the handler cleared it.
            var grid = new CraftingInventory(repellant, lapis);
            server.callEvent(new PrepareItemCraftEvent(grid));
            assertEquals(lapis == repellant, grid.getResult() == null);
            assertEquals(lapis == repellant, server.callEvent(new CraftItemEvent(grid, player)).isCancelled());
        }
        assertEquals(List.of("Phantom repellant cannot be used as crafting lapis."), player.messages);
    }

    private ItemStack helmet(boolean enchanted) {
        var helmet = new ItemStack(Material.DIAMOND_HELMET);
        if (enchanted) helmet.addEnchantment(menace, 1);
        return helmet;
    }

    // Comes with an ordinary offer.
    private PrepareItemEnchantEvent prepare(ItemStack item, ItemStack lapis, boolean cancelled) throws Exception {
        var event = new PrepareItemEnchantEvent(player, new EnchantingInventory(item, lapis));
        event.getOffers()[1] = new EnchantmentOffer(menace, 1, 5);
        event.setCancelled(cancelled);
        return server.callEvent(event);
    }

    // Comes holding another enchantment; where asked, the server applies the result.
    private EnchantItemEvent enchant(int button, boolean applied) throws Exception {
        var helmet = helmet(false);
        var event = new EnchantItemEvent(player, new EnchantingInventory(helmet, repellant),
                new Block(new Location(server, 10, 64, 20)), button);
        // A key-less decoy at level 4 that the handler for button 0 must remove.
        event.getEnchantsToAdd().put(new Enchantment(null, null), 4);
        server.callEvent(event);
        // Applies the final map to the helmet as the server would; the bottle-return test uses
        // this to tell applied enchants from unapplied ones.
        if (applied) event.getEnchantsToAdd().forEach(helmet::addEnchantment);
        return event;
    }
}
