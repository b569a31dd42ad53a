// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE).matcher(textToTranslate).replaceAll(m -> "\u00A7" + m.group(1).toLowerCase());
    }
}
