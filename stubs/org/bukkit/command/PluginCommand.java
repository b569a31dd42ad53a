// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String usage, List<String> aliases) { super(usage, aliases); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * Skips Bukkit's permission test and exception wrapping.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done && getUsage() != null) for (String line : getUsage().replace("<command>", label).split("\n")) sender.sendMessage(line);
        return done;
    }
}
