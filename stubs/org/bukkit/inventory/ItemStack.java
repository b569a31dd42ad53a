// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.List;
import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { return meta.copy(); }
    public boolean setItemMeta(ItemMeta itemMeta) { meta = ((Meta) itemMeta).copy(); return true; }
    public boolean isSimilar(ItemStack o) { return o != null && type == o.type && meta.equals(o.meta); }
    @Override public boolean equals(Object o) { return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount; }
    @Override public int hashCode() { return Objects.hash(type, amount, meta); }
    @Override public String toString() { return amount + "x " + type + (meta.name == null ? "" : " " + meta.name + " " + meta.lore); }

    private static final class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        public void setDisplayName(String name) { this.name = name; }
        public void setLore(List<String> lore) { this.lore = lore == null ? null : List.copyOf(lore); }
        Meta copy() { Meta m = new Meta(); m.name = name; m.lore = lore; return m; }
        @Override public boolean equals(Object o) { return o instanceof Meta && Objects.equals(name, ((Meta) o).name) && Objects.equals(lore, ((Meta) o).lore); }
        @Override public int hashCode() { return Objects.hash(name, lore); }
    }
}
