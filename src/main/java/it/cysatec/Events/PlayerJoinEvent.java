/*
 * On join, players with the jettmask.* permission get an in-game notice when the update check
 * reports a version different from this plugin's. Every joining player's TAB nametag is then
 * synced to their helmet: hidden when the helmet equals the mask, and shown again when it was
 * hidden but the mask is absent.
 */
package it.cysatec.Events;

import it.cysatec.Mask;
import it.cysatec.Utils.UpdateChecker;
import it.cysatec.Utils.Utils;

import me.neznamy.tab.api.TabAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlayerJoinEvent implements Listener {
    @EventHandler
    public void onJoin(org.bukkit.event.player.PlayerJoinEvent event) {
        Player p = event.getPlayer();

        if (p.hasPermission("jettmask.*")) {
            new UpdateChecker(Mask.getInstance(), 104732).getVersion(version -> {
                // Any difference between the plugin.yml version string and the fetched one
                // triggers the notice, so a remote version that is older also does.
                if (!Mask.getInstance().getDescription().getVersion().equals(version)) {
                    p.sendMessage("");
                    p.sendMessage("§8§l» §9§lJETTMASK §8┃ §c§lNEW UPDATE AVAILABLE!");
                    p.sendMessage("");
                    p.sendMessage("§cGo download it on spigot.");
                    p.sendMessage("§cIt adds bug fixes, features and more...");
                    p.sendMessage("");
                }
            });
        }


        // Nametag hide functionality
        // If the player wears the mask, their nametag is hidden through TAB.
        if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().equals(Utils.getMask())) {
            TabAPI.getInstance().getTeamManager().hideNametag(TabAPI.getInstance().getPlayer(p.getName()));
        } else {
            if (TabAPI.getInstance().getTeamManager().hasHiddenNametag(TabAPI.getInstance().getPlayer(p.getName()))) {
                // The nametag is shown again if the player is not wearing the mask.
                TabAPI.getInstance().getTeamManager().showNametag(TabAPI.getInstance().getPlayer(p.getUniqueId()));
            }

        }
    }
}
