// TAB API stand-in.
package me.neznamy.tab.api.team;

import me.neznamy.tab.api.TabPlayer;

public interface TeamManager {
    void hideNametag(TabPlayer player);
    void showNametag(TabPlayer player);
    boolean hasHiddenNametag(TabPlayer player);
}
