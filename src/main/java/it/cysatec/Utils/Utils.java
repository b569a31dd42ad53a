package it.cysatec.Utils;

import it.cysatec.ColorAPI.ColorAPI;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

    /**
     * A new stack of one mask on every call. Name and lore come from the config, so a mask given
     * earlier matches this one as long as the config is unchanged.
     */
    public static ItemStack getMask() {
        ItemStack mask = new ItemStack(Material.CARVED_PUMPKIN);
        ItemMeta meta = mask.getItemMeta();
        meta.setDisplayName(ColorAPI.color("mask.name"));
        meta.setLore(ColorAPI.colorList("mask.lore"));
        mask.setItemMeta(meta);
        return mask;
    }
}
