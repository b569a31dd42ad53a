/*
 * Replaces the normal chat of a player whose helmet equals the mask item. The event is cancelled,
 * and the message is re-sent through the CHAT_PREFIX template with %message% filled in. It goes
 * either to players in the same world within CHAT_DISTANCE blocks or, when that option is off, to
 * everyone.
 */
package it.cysatec.Events;

import it.cysatec.Utils.ConfigUtils;
import it.cysatec.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener {
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onChat(AsyncPlayerChatEvent event) {
        Player p = event.getPlayer();

        if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().equals(Utils.getMask())) {
            event.setCancelled(true);
            if (ConfigUtils.CHAT_DISTANCE_ENABLED.getBoolean()) {
                int distance = ConfigUtils.CHAT_DISTANCE.getInt();
                for (Player near : Bukkit.getOnlinePlayers()) {
                    // The world check comes first because Location.distance throws for locations
                    // in different worlds, and the speaker also passes at distance 0.
                    if (near.getWorld().equals(p.getWorld()) && near.getLocation().distance(p.getLocation()) <= distance) {
                        near.sendMessage(ConfigUtils.CHAT_PREFIX.getFormattedString().replace("%message%", event.getMessage()));
                    }
                }
            } else {
                Bukkit.getServer().broadcastMessage(ConfigUtils.CHAT_PREFIX.getFormattedString().replace("%message%", event.getMessage()));
            }
        }
    }
}
