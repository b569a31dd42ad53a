/*
 * Puts the mask on when a player right-clicks with it in the main hand, then hides their nametag
 * through the TAB API. It shows the nametag again when a helmet-slot click leaves anything other
 * than the mask there. Equipping only happens into an empty helmet slot, and otherwise the player
 * gets ALREADY_WEARING.
 */
package it.cysatec.Events;

import it.cysatec.Mask;
import it.cysatec.Utils.ConfigUtils;
import it.cysatec.Utils.Utils;

import me.neznamy.tab.api.TabAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class MaskEvents implements Listener {

    @EventHandler(priority = EventPriority.HIGH)
    public void onInteract(PlayerInteractEvent event) {
        Player p = event.getPlayer();

        // Only handle the main hand so the event is not processed twice
        if (event.getHand() == EquipmentSlot.HAND) {

            // If Player is holding the mask
            if (event.getPlayer().getInventory().getItemInMainHand().isSimilar(Utils.getMask())) {

                if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {


                    // If player already has a helmet equipped
                    if (p.getInventory().getHelmet() != null) {
                        p.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.ALREADY_WEARING.getFormattedString());
                    } else {

                        // Wearing the item
                        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                            // A fresh mask from Utils.getMask() goes on the head, then removeItem
                            // takes as many matching items from the inventory as that stack holds,
                            // so the held copy is replaced rather than moved.
                            p.getInventory().setHelmet(Utils.getMask());
                            p.getInventory().removeItem(Utils.getMask());
                            p.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.WORE.getFormattedString());
                            p.playSound(p.getLocation(), Sound.ITEM_ARMOR_EQUIP_LEATHER, 1, 1);

                            // Hide the player's nametag through TAB.
                            TabAPI.getInstance().getTeamManager().hideNametag(TabAPI.getInstance().getPlayer(p.getName()));
                        }

                    }
                }

            }
        }

    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onInvClick(InventoryClickEvent event) {
        Player p = (Player) event.getWhoClicked();

        // In a player inventory, slot index 39 is the helmet slot.
        if (event.getSlot() == 39) {
            // After the click, a helmet other than the mask shows the nametag again through TAB.
            Bukkit.getScheduler().runTask(Mask.getInstance(), () -> {
                if (!Utils.getMask().isSimilar(p.getInventory().getHelmet())) {
                    TabAPI.getInstance().getTeamManager().showNametag(TabAPI.getInstance().getPlayer(p.getUniqueId()));
                }
            });
        }
    }

}
