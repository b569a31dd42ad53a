/*
 * Names the config.yml keys behind the plugin's messages and chat settings; each constant keeps
 * its key and passes it either to ColorAPI for text or to the plugin's config for a flag or
 * number.
 */
package it.cysatec.Utils;

import it.cysatec.ColorAPI.ColorAPI;
import it.cysatec.Mask;

/**
 * Paths of config.yml; every call reads the current config, so that reload takes effect.
 */
public enum ConfigUtils {
    PREFIX("prefix"),
    UNKNOWN_COMMAND("unknown-command"),
    NO_PERMS("no-perms"),
    GIVE_RECEIVED("give-received"),
    GIVE_ERROR("give-error"),
    GIVE_GIVEN("give-given"),
    PLAYER_NOT_FOUND("player-not-found"),
    RELOAD("reload"),
    ALREADY_WEARING("already-wearing"),
    WORE("wore"),
    CHAT_PREFIX("chat-prefix"),
    CHAT_DISTANCE_ENABLED("chat-distance-enabled"),
    CHAT_DISTANCE("chat-distance");

    private final String path;

    ConfigUtils(String path) {
        this.path = path;
    }

    /**
     * Hands ColorAPI.color the key itself, as Utils.getMask does with its mask keys.
     */
    public String getFormattedString() {
        return ColorAPI.color(path);
    }

    public boolean getBoolean() {
        return Mask.getInstance().getConfig().getBoolean(path);
    }

    public int getInt() {
        return Mask.getInstance().getConfig().getInt(path);
    }
}
