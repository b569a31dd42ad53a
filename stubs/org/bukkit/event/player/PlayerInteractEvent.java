// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final Action action;
    private final EquipmentSlot hand;

    public PlayerInteractEvent(Player who, Action action, EquipmentSlot hand) { super(who); this.action = action; this.hand = hand; }

    public Action getAction() { return action; }
    public EquipmentSlot getHand() { return hand; }
}
