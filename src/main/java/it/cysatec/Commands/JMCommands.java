/*
 * Handles the plugin command for players only, branching on the first argument into help, get,
 * give, reload and info. Replies come from ConfigUtils entries prefixed with PREFIX, while the
 * help and info screens are fixed strings. The get, give and reload branches each need their own
 * permission or the jmask.* wildcard, and help and info need none. Mask items come from
 * Utils.getMask(), and reload acts on the plugin found by name.
 */
package it.cysatec.Commands;

import it.cysatec.Utils.ConfigUtils;
import it.cysatec.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class JMCommands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Looked up by name on every call, and only the reload branch uses it.
        Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("JettMask");

        if (sender instanceof Player) {
            Player player = (Player) sender;
            // With no arguments the player is told the command is unknown, and a first argument
            // that matches no branch falls through with no reply at all.
            if (args.length == 0) {
                player.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.UNKNOWN_COMMAND.getFormattedString());
            } else if (args[0].equalsIgnoreCase("help")) {
                player.sendMessage("");
                player.sendMessage("§8» §9§lJETTMASK §7v1.0");
                player.sendMessage("");
                player.sendMessage("§7/jmask help §9It shows this message.");
                player.sendMessage("§7/jmask get §9It will give you 1x anonymous mask.");
                player.sendMessage("§7/jmask give [Player] §9Give 1x anonymous mask to the chosen player.");
                player.sendMessage("§7/jmask reload §9Reloads the plugin config.");
                player.sendMessage("§7/jmask info §9To get more information about this plugin.");
                player.sendMessage("");

            } else if (args[0].equalsIgnoreCase("get")) {

                // If player has no permissions
                if (!player.hasPermission("jmask.get") && !player.hasPermission("jmask.*")) {
                    player.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.NO_PERMS.getFormattedString());
                } else {
                    player.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.GIVE_RECEIVED.getFormattedString());
                    player.getInventory().addItem(Utils.getMask());
                }

            } else if (args[0].equalsIgnoreCase("give")) {

                // If the player has no permission to give masks.
                if (!player.hasPermission("jmask.give") && !player.hasPermission("jmask.*")) {
                    player.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.NO_PERMS.getFormattedString());
                } else {

                    if (args.length < 2) {
                        sender.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.GIVE_ERROR.getFormattedString());
                        // Returning false also makes Bukkit print the command's usage text from
                        // plugin.yml after the GIVE_ERROR message.
                        return false;
                    }

                    String playerName = args[1];
                    // getPlayerExact needs the full online name, ignoring case, so a partial name
                    // such as "Ste" for "Steve" ends in PLAYER_NOT_FOUND.
                    Player target = sender.getServer().getPlayerExact(playerName);
                    if (target == null) {
                        sender.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.PLAYER_NOT_FOUND.getFormattedString());
                        // Returning true here keeps Bukkit from adding the usage text, unlike the
                        // missing-argument case above.
                        return true;
                    }

                    // Message to the player who receives the item.
                    target.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.GIVE_RECEIVED.getFormattedString());

                    // Message to the player who gave the item.
                    sender.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.GIVE_GIVEN.getFormattedString().replace("%target%", target.getDisplayName()));

                    // Adds item to player inventory
                    target.getInventory().addItem(Utils.getMask());

                }

            } else if (args[0].equalsIgnoreCase("reload")) {

                // If player has no permissions
                if (!player.hasPermission("jmask.reload") && !player.hasPermission("jmask.*")) {
                    player.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.NO_PERMS.getFormattedString());
                } else {
                    // The elapsed time covers only reloadConfig: a start of 1000 and an end of
                    // 1004 appends " (4ms)" to the RELOAD message.
                    long start = System.currentTimeMillis();
                    plugin.reloadConfig();
                    player.sendMessage(ConfigUtils.PREFIX.getFormattedString() + ConfigUtils.RELOAD.getFormattedString() + " (" + (System.currentTimeMillis() - start) + "ms)");
                }

            } else if (args[0].equalsIgnoreCase("info")) {
                // The info screen needs no permission, and sender is the same player here.
                sender.sendMessage("");
                sender.sendMessage("§8┃  §9§lJETTMASK §7v1.0");
                sender.sendMessage("");
                sender.sendMessage("§8┃ §7This plugin adds Anonymous Masks");
                sender.sendMessage("§8┃ §7into your server. Once wear you will");
                sender.sendMessage("§8┃ §7become unrecognizable to anyone.");
                sender.sendMessage("");
                sender.sendMessage("§8┃ §7Do §9/jmask help §7to see all commands.");
                sender.sendMessage("§8┃ §7§oBy @AuthorOne and @AuthorTwo on §9§l§o@SampleTeam");
                sender.sendMessage("");
            }

        }


        // Non-player senders such as the console get no reply and a false result, so Bukkit shows
        // them the usage text, while player paths that reach this line return true.
        return sender instanceof Player;
    }
}
