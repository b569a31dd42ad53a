/*
 * Shows a player's nametag again through TAB when they die with it hidden, looking up the TAB
 * player by name for the check and by UUID for the change.
 */
package it.cysatec.Events;

import me.neznamy.tab.api.TabAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlayerDeathEvent implements Listener {
    @EventHandler
    public void onDeath(org.bukkit.event.entity.PlayerDeathEvent event) {
        Player p = event.getEntity();

        if (TabAPI.getInstance().getTeamManager().hasHiddenNametag(TabAPI.getInstance().getPlayer(p.getName()))) {
            // Show the hidden nametag again through TAB.
            TabAPI.getInstance().getTeamManager().showNametag(TabAPI.getInstance().getPlayer(p.getUniqueId()));
        }
    }
}
