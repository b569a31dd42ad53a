// TAB API stand-in.
package me.neznamy.tab.api;

public interface TabPlayer {
}
