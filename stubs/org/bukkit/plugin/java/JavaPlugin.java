// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private File dataFolder;
    private Logger logger;
    private FileConfiguration config;

    @SuppressWarnings("unchecked")
    public final void init(PluginDescriptionFile description, File dataFolder, Logger logger) {
        this.description = description;
        this.dataFolder = dataFolder;
        this.logger = logger;
        description.getCommands().forEach((name, c) -> {
            PluginCommand command = new PluginCommand((String) c.get("usage"), (List<String>) c.get("aliases"));
            commands.put(name, command);
            command.getAliases().forEach(alias -> commands.put(alias, command));
        });
    }

    public void onEnable() {}
    public void onDisable() {}
    public PluginDescriptionFile getDescription() { return description; }
    public Logger getLogger() { return logger; }
    public String getName() { return description.getName(); }
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    /**
     * Sets no defaults: a missing key reads as null, false or 0, where Bukkit uses the jar's
     * config.yml.
     */
    public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml")); }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        // A missing jar resource ends in a NullPointerException here; Bukkit throws
        // IllegalArgumentException.
        if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
