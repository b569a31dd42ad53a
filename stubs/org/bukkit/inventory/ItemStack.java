// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no amount, so equals equals isSimilar; Bukkit's equals also compares amounts.
 */
public class ItemStack {
    private final Material type;
    private Meta meta = new Meta(null, null);

    public ItemStack(Material type) { this.type = type; }

    /**
     * Gives meta even for AIR, where Bukkit gives null.
     */
    public ItemMeta getItemMeta() { return new Meta(meta.name, meta.lore); }
    public boolean setItemMeta(ItemMeta itemMeta) { meta = new Meta(((Meta) itemMeta).name, ((Meta) itemMeta).lore); return true; }
    public boolean isSimilar(ItemStack o) { return o != null && type == o.type && meta.equals(o.meta); }
    @Override public boolean equals(Object o) { return o instanceof ItemStack s && isSimilar(s); }
    @Override public int hashCode() { return Objects.hash(type, meta); }
    @Override public String toString() { return type + (meta.name == null ? "" : " " + meta.name); }

    private static final class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        Meta(String name, List<String> lore) { this.name = name; this.lore = lore; }

        public void setDisplayName(String name) { this.name = name; }
        public void setLore(List<String> lore) { this.lore = lore; }
        @Override public boolean equals(Object o) { return o instanceof Meta m && Objects.equals(name, m.name) && Objects.equals(lore, m.lore); }
        @Override public int hashCode() { return Objects.hash(name, lore); }
    }
}
