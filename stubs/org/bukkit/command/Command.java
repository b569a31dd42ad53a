// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
    private final String usage;
    private final List<String> aliases;

    protected Command(String usage, List<String> aliases) { this.usage = usage; this.aliases = aliases == null ? List.of() : aliases; }

    public String getUsage() { return usage; }
    public List<String> getAliases() { return aliases; }
}
