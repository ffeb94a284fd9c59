// Paper stand-in.
package org.bukkit.inventory;

public enum EquipmentSlotGroup { HEAD }
