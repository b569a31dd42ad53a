package it.cysatec.Utils;

import it.cysatec.ColorAPI.ColorAPI;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

    /**
     * A new mask on every call; it matches earlier ones while the config's name and lore stay.
     */
    public static ItemStack getMask() {
        ItemStack mask = new ItemStack(Material.CARVED_PUMPKIN);
        ItemMeta meta = mask.getItemMeta();
        meta.setDisplayName(ColorAPI.color("mask-name"));
        meta.setLore(ColorAPI.colorList("mask-lore"));
        mask.setItemMeta(meta);
        return mask;
    }
}
