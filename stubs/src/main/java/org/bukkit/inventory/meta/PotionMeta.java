// Paper stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionType;

public final class PotionMeta extends ItemMeta {
    public void setBasePotionType(PotionType type) { put("potion", type); }
}
