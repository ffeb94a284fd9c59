// Paper stand-in: its inventory is itself.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;

public final class Player {
    public final List<String> messages = new ArrayList<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public boolean dead;
    public ItemStack helmet;

    public GameMode getGameMode() { return gameMode; }
    public boolean isDead() { return dead; }
    public Player getInventory() { return this; }
    public ItemStack getHelmet() { return helmet; }
    /**
     * Records the message and does not deliver it.
     */
    public void sendMessage(String message) { messages.add(message); }
}
