// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends HumanEntity {
    String getDisplayName();
    UUID getUniqueId();
    World getWorld();
    Location getLocation();
    PlayerInventory getInventory();
    void playSound(Location location, Sound sound, float volume, float pitch);
}
