// TAB API stand-in.
package me.neznamy.tab.api;

import java.util.UUID;
import me.neznamy.tab.api.team.TeamManager;

public abstract class TabAPI {
    private static TabAPI instance;

    public static TabAPI getInstance() { return instance; }
    public static void setInstance(TabAPI instance) { TabAPI.instance = instance; }
    public abstract TabPlayer getPlayer(UUID id);
    public abstract TabPlayer getPlayer(String name);
    public abstract TeamManager getTeamManager();
}
