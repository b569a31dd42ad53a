/*
 * Plugin entry point. onEnable starts an update check that logs a notice on a version mismatch,
 * stores the instance, writes the default config, prints a banner and registers the jettmask
 * command executor and four listeners. ColorAPI and MaskEvents reach the plugin through
 * getInstance(), which returns null until onEnable has assigned it.
 */
package it.cysatec;

import it.cysatec.Commands.JMCommands;
import it.cysatec.Events.ChatEvent;
import it.cysatec.Events.MaskEvents;
import it.cysatec.Events.PlayerDeathEvent;
import it.cysatec.Events.PlayerJoinEvent;
import it.cysatec.Utils.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Mask extends JavaPlugin {

    static Mask inst;

    @Override
    public void onEnable() {

        // Check for updates
        new UpdateChecker(this, 104732).getVersion(version -> {
            if (!this.getDescription().getVersion().equals(version)) {
                this.getLogger().info("");
                this.getLogger().info("§4§l» §9§lJETTMASK §8┃ §c§lNEW UPDATE AVAILABLE!");
                this.getLogger().info("");
                this.getLogger().info("§cGo download it on spigot.");
                this.getLogger().info("§cIt adds bug fixes, features and more...");
                this.getLogger().info("");
            }
        });

        // The elapsed time printed below covers only saveDefaultConfig and the banner lines before
        // it, not the update check or the registrations that follow.
        long start = System.currentTimeMillis();
        inst = this;
        // Copies the bundled config.yml into the data folder only when no file exists there yet.
        this.saveDefaultConfig();
        // Plugin startup logic
        System.out.println("");
        System.out.println("§8§l» §9§lJETTMASK §7v1.0");
        System.out.println("");
        System.out.println("§7Plugin enabled successfully. §9(" + (System.currentTimeMillis() - start) + "ms)");
        System.out.println("§f§oBy @AuthorOne and @AuthorTwo on §f§l@SampleTeam");
        System.out.println("");
        // getCommand returns null when the command is not declared in plugin.yml.
        getCommand("jettmask").setExecutor(new JMCommands());
        Bukkit.getPluginManager().registerEvents(new MaskEvents(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerDeathEvent(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerJoinEvent(), this);
        Bukkit.getPluginManager().registerEvents(new ChatEvent(), this);
    }

    @Override
    public void onDisable() {
        long start = System.currentTimeMillis();
        // Plugin shutdown logic
        System.out.println("");
        System.out.println("§9§l» §a§lJETTMASK §7v1.0");
        System.out.println("");
        System.out.println("§7Plugin disabled successfully. §9(" + (System.currentTimeMillis() - start) + "ms)");
        System.out.println("§f§oBy @AuthorOne and @AuthorTwo on §f§l@SampleTeam");
        System.out.println("");
    }

    public static Mask getInstance() {
        return inst;
    }

}
