// Paper stand-in: its own builder.
package io.papermc.paper.datacomponent.item;

import org.bukkit.potion.PotionType;

public record PotionContents(PotionType potion) {
    /**
     * Paper returns a separate builder; here the record builds itself.
     */
    public static PotionContents potionContents() { return new PotionContents(null); }
    public PotionContents potion(PotionType potion) { return new PotionContents(potion); }
    public PotionContents build() { return this; }
}
