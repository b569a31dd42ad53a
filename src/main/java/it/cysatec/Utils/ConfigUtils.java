package it.cysatec.Utils;

import it.cysatec.ColorAPI.ColorAPI;
import it.cysatec.Mask;

/**
 * Paths of config.yml. Every call reads the current config, so /jmask reload takes effect.
 */
public enum ConfigUtils {
    PREFIX("messages.prefix"),
    UNKNOWN_COMMAND("messages.unknown-command"),
    NO_PERMS("messages.no-perms"),
    GIVE_RECEIVED("messages.give-received"),
    GIVE_ERROR("messages.give-error"),
    GIVE_GIVEN("messages.give-given"),
    PLAYER_NOT_FOUND("messages.player-not-found"),
    RELOAD("messages.reload"),
    ALREADY_WEARING("messages.already-wearing"),
    WORE("messages.wore"),
    CHAT_PREFIX("chat.prefix"),
    CHAT_DISTANCE_ENABLED("chat.distance-enabled"),
    CHAT_DISTANCE("chat.distance");

    private final String path;

    ConfigUtils(String path) {
        this.path = path;
    }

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
