// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class InventoryClickEvent extends Event {
    private final HumanEntity who;
    private final int slot;

    public InventoryClickEvent(HumanEntity who, int slot) { this.who = who; this.slot = slot; }

    public HumanEntity getWhoClicked() { return who; }
    public int getSlot() { return slot; }
}
