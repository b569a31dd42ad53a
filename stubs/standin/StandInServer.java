// Stand-in Bukkit server and TAB plug-in: loads the plug-in, plays typed lines as players' actions.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;
import me.neznamy.tab.api.*;
import me.neznamy.tab.api.team.TeamManager;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;

public final class StandInServer extends TabAPI implements Server, PluginManager, BukkitScheduler, TeamManager {
    private record Place(String getName) implements World {}

    private final Map<String, Online> known = new HashMap<>();
    private final List<Online> online = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Thread> tasks = new ArrayList<>();
    private final List<Runnable> later = new ArrayList<>();
    private final Set<TabPlayer> hidden = new HashSet<>();
    private final Sender console = new Sender("CONSOLE");
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        StandInServer server = start(new File(args.length > 0 ? args[0] : "."));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) server.play(line);
        server.play("stop");
    }

    public static StandInServer start(File folder) throws Exception {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        TabAPI.setInstance(server);
        PluginDescriptionFile d = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
        Logger logger = new Logger(d.getName(), null) {
            public void log(LogRecord r) { System.out.println("[" + getName() + "] " + r.getMessage()); }
        };
        server.plugin = (JavaPlugin) Class.forName(d.getMain()).getDeclaredConstructor().newInstance();
        server.plugin.init(d, new File(folder, "plugins/" + d.getName()), logger);
        server.plugin.onEnable();
        server.await();
        return server;
    }

    public void play(String line) throws Exception {
        String[] w = line.trim().split(" +");
        Online p = w[0].equals("join") ? known.computeIfAbsent(w[1], Online::new) : (Online) getPlayerExact(w[0].equals("quit") ? w[1] : w[0]);
        if (w[0].equals("stop")) {
            plugin.onDisable();
        } else if (w[0].startsWith("/")) {
            command(console, w, 0);
        } else if (w[0].equals("join")) {
            p.perms = List.of(w).subList(2, w.length);
            online.add(p);
            callEvent(new PlayerJoinEvent(p));
        } else if (w[0].equals("quit") || p == null) {
            online.remove(p);
        } else switch (w[1]) {
            case "chat" -> {
                AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, String.join(" ", List.of(w).subList(2, w.length)));
                // The chat event runs on the calling thread; Bukkit fires AsyncPlayerChatEvent for
                // player chat off the main thread.
                callEvent(e);
                if (!e.isCancelled()) online.forEach(o -> o.sendMessage("<" + p.name + "> " + e.getMessage()));
            }
            case "use" -> callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND));
            case "click" -> {
                callEvent(new InventoryClickEvent(p, Integer.parseInt(w[2])));
                if (w[2].equals("39") && p.helmet != null && w.length == 3) {
                    p.items.add(p.helmet);
                    p.helmet = null;
                }
            }
            case "tp" -> p.location = new Location(new Place(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
            case "die" -> callEvent(new PlayerDeathEvent(p));
            case "inv" -> p.sendMessage("helmet " + p.helmet + ", items " + p.items);
            default -> command(p, w, 1);
        }
        await();
    }

    private void command(Sender sender, String[] w, int at) {
        PluginCommand c = plugin.getCommand(w[at].substring(1));
        if (c == null) sender.sendMessage("Unknown command");
        else c.execute(sender, w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length));
    }

    private void await() throws InterruptedException {
        for (Thread t : tasks) t.join();
        tasks.clear();
        later.forEach(Runnable::run);
        later.clear();
    }

    public Collection<? extends Player> getOnlinePlayers() { return online; }
    public Player getPlayerExact(String name) { return online.stream().filter(o -> o.name.equalsIgnoreCase(name)).findFirst().orElse(null); }
    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public Plugin getPlugin(String name) { return plugin.getName().equals(name) ? plugin : null; }

    public int broadcastMessage(String message) {
        online.forEach(o -> o.sendMessage(message));
        console.sendMessage(message);
        return online.size();
    }

    public void registerEvents(Listener listener, Plugin owner) { listeners.add(listener); }

    private void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) for (Listener l : listeners) for (Method m : l.getClass().getMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h == null || h.priority() != priority || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(l, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the task at the end of the current play call, after async tasks are joined, not on a
     * later tick.
     */
    public BukkitTask runTask(Plugin owner, Runnable task) { later.add(task); return new BukkitTask() {}; }

    /**
     * Starts a plain thread per task; play waits for every one before returning, so async work
     * finishes before the next line, unlike Bukkit.
     */
    public BukkitTask runTaskAsynchronously(Plugin owner, Runnable task) {
        Thread t = new Thread(task);
        tasks.add(t);
        t.start();
        return new BukkitTask() {};
    }

    public TabPlayer getPlayer(UUID id) { return online.stream().filter(o -> o.getUniqueId().equals(id)).findFirst().orElse(null); }
    public TabPlayer getPlayer(String name) { return (Online) getPlayerExact(name); }
    public TeamManager getTeamManager() { return this; }
    public boolean hasHiddenNametag(TabPlayer player) { return hidden.contains(player); }

    /**
     * Prints each change so tests can see it; TAB itself prints nothing.
     */
    public void hideNametag(TabPlayer player) { hidden.add(player); System.out.println("[TAB] nametag of " + ((Online) player).name + " hidden"); }
    public void showNametag(TabPlayer player) { hidden.remove(player); System.out.println("[TAB] nametag of " + ((Online) player).name + " shown"); }

    private class Sender implements CommandSender {
        final String name;
        List<String> perms;

        Sender(String name) { this.name = name; }

        public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
        public Server getServer() { return StandInServer.this; }
        public String getName() { return name; }
        /**
         * A null perms list, as for the console, grants every node; players get only listed nodes,
         * without plugin.yml defaults.
         */
        public boolean hasPermission(String node) { return perms == null || perms.contains(node); }
    }

    private class Online extends Sender implements Player, PlayerInventory, TabPlayer {
        final List<ItemStack> items = new ArrayList<>();
        ItemStack helmet;
        Location location = new Location(new Place("world"), 0, 0, 0);

        Online(String name) { super(name); }

        public String getDisplayName() { return name; }
        /**
         * Derived from the bare name; offline-mode Bukkit hashes "OfflinePlayer:" plus the name.
         */
        public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
        public World getWorld() { return location.getWorld(); }
        public Location getLocation() { return location; }
        public PlayerInventory getInventory() { return this; }
        public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
        public ItemStack getHelmet() { return helmet; }
        public void setHelmet(ItemStack item) { helmet = item; }
        /**
         * Treats the first item as held; Bukkit returns the selected hotbar slot's item.
         */
        public ItemStack getItemInMainHand() { return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0); }

        /**
         * Always fits and never stacks, so the leftover map is empty; Bukkit returns what did not
         * fit.
         */
        public HashMap<Integer, ItemStack> addItem(ItemStack... add) { items.addAll(List.of(add)); return new HashMap<>(); }

        public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int k = 0; k < remove.length; k++) if (!items.remove(remove[k])) left.put(k, remove[k]);
            return left;
        }
    }
}
