/*
 * Converts '&' colour codes into Bukkit's section-sign form, either for a string or list passed in
 * or for a string or string list read by path from the plugin config, which needs
 * Mask.getInstance() to be set already.
 */
package it.cysatec.ColorAPI;

import it.cysatec.Mask;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;

public class ColorAPI {

    private static String getFormattedString(final String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static String color(final String path) {
        return getFormattedString(Mask.getInstance().getConfig().getString(path));
    }

    public static List<String> getFormattedList(final List<String> list) {
        return list.stream().map(ColorAPI::getFormattedString).collect(Collectors.toList());
    }

    public static List<String> colorList(final String path) {
        return getFormattedList(Mask.getInstance().getConfig().getStringList(path));
    }

}
