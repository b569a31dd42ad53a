/*
 * Runs the plugin end to end on StandInServer: each test plays scripted lines as players or the
 * console and checks what reached standard output. A temporary folder is both the server folder
 * and the update source, because mask.update-url points at it and publish writes the file the
 * checker opens when its resource id is 104732. start publishes 1.0, captures output and enables
 * the plugin; run plays lines and returns the captured text, then clears it.
 */
package it.cysatec;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class MaskTest {

    /**
     * JUnit gives each test a fresh folder, so config edits and published versions do not carry
     * over.
     */
    @TempDir
    Path dir;
    StandInServer server;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        publish("1.0");
        // The URI of an existing directory ends with a slash, so appending the id names the
        // published file.
        System.setProperty("mask.update-url", dir.toUri().toString());
        System.setOut(new PrintStream(out, true, UTF_8));
        restart();
    }

    void publish(String version) throws IOException {
        Files.writeString(dir.resolve("104732"), version);
    }

    void edit(String from, String to) throws IOException {
        Path config = dir.resolve("plugins/JettMask/config.yml");
        // String.replace swaps every occurrence in the file, so from must appear only where the
        // change is meant.
        Files.writeString(config, Files.readString(config).replace(from, to));
    }

    String restart() throws Exception {
        server = StandInServer.start(dir.toFile());
        return run();
    }

    // What the lines print, colour codes left out.
    String run(String... lines) throws Exception {
        for (String line : lines) server.play(line);
        // Drops § with the character after it, so "§aHi" becomes "Hi".
        String printed = out.toString(UTF_8).replaceAll("§.", "");
        out.reset();
        return printed;
    }

    static void has(String printed, String... parts) {
        for (String part : parts) assertTrue(printed.contains(part), printed);
    }

    @Test
    void enable() throws Exception {
        edit("Unknown command", "Huh");
        has(restart(), "» JETTMASK v1.0");
        has(run("join A", "A /jmask"), "[A] [Mask] Huh");
    }

    @Test
    void updateNoticeOnEnable() throws Exception {
        assertFalse(restart().contains("UPDATE"));
        publish("2.0");
        has(restart(), "[JettMask] » JETTMASK ┃ NEW UPDATE");
        System.setProperty("mask.update-url", "file:none/");
        // file:none/104732 cannot be opened, so the checker logs one failure; two split parts
        // means the [JettMask] prefix appears once.
        assertEquals(2, restart().split("\\[JettMask] ").length);
    }

    @Test
    void updateNoticeOnJoin() throws Exception {
        publish("2.0");
        // A holds jettmask.*, B only jmask.*, and only A is expected to get the notice.
        String printed = run("join A jettmask.*", "join B jmask.*");
        has(printed, "[A] » JETTMASK ┃ NEW UPDATE");
        assertFalse(printed.contains("[B]"));
    }

    @Test
    void noArguments() throws Exception {
        has(run("join A", "A /jmask"), "[A] [Mask] Unknown command.");
    }

    @Test
    void help() throws Exception {
        assertTrue(run("join A", "A /jmask help").endsWith("about this plugin.\n[A] \n"));
    }

    @Test
    void get() throws Exception {
        has(run("join A", "join B jmask.get", "join C jmask.*", "A /jmask get", "B /jmask get", "C /jmask get", "A inv", "B inv"),
                "[A] [Mask] No", "[A] helmet null, items []", "[B] helmet null, items [CARVED_PUMPKIN Anonymous Mask]", "[C] [Mask] You got");
    }

    @Test
    void give() throws Exception {
        has(run("join A", "join B jmask.give", "join C jmask.*", "A /jmask give B", "B /jmask give", "B /jmask give X", "C /jmask give A", "A inv"),
                "[A] [Mask] No", "[B] [Mask] Name a player.\n[B] /jmask help", "[B] [Mask] Player not found.\n[A] [Mask] You got", "[C] [Mask] Mask given to A", "[A] helmet null, items [CARVED");
    }

    @Test
    void reload() throws Exception {
        edit("Reloaded", "Read again");
        has(run("join A", "join B jmask.reload", "join C jmask.*", "A /jmask reload", "B /jmask reload", "C /jmask reload"), "[A] [Mask] No", "[B] [Mask] Read again. (", "[C] [Mask] Read");
    }

    @Test
    void info() throws Exception {
        has(run("join A", "A /jmask info"), "[A] ┃ This plugin adds");
    }

    @Test
    void consoleGetsOnlyTheUsage() throws Exception {
        assertEquals("[CONSOLE] /jmask help | get | give <player> | reload | info\n", run("/jmask get"));
    }

    @Test
    void wear() throws Exception {
        // With an empty item list the held item is AIR, so using it prints nothing.
        assertEquals("", run("join A jmask.get", "A use"));
        // After two gets the first use wears one mask, the second mask stays in items, and the
        // last use is refused.
        has(run("A /jmask get", "A /jmask get", "A use", "A inv", "A use"), "[A] [Mask] Mask on.\n[A] sound ITEM_ARMOR_EQUIP_LEATHER\n[TAB] nametag of A hidden",
                "[A] helmet CARVED_PUMPKIN Anonymous Mask, items [CARVED_PUMPKIN Anonymous Mask]", "Take your helmet off");
    }

    @Test
    void maskedChat() throws Exception {
        run("join A jmask.*", "A /jmask get", "A use", "join B", "join C", "join D", "B tp world 20 0 0", "C tp world 21 0 0", "D tp nether 0 0 0");
        // The expected text shows B, 20 away, hearing A while C, 21 away, and D in the nether do
        // not.
        has(run("A chat hi", "B chat yo"), "[A] [Anonymous] hi\n[B] [Anonymous] hi\n[A] <B> yo");
        // Every true in config.yml becomes false; after reload the masked line reaches all players
        // and the console.
        edit("true", "false");
        has(run("A /jmask reload", "A chat all"), "[C] [Anonymous] all\n[D] [Anonymous] all\n[CONSOLE]");
    }

    @Test
    void takeOff() throws Exception {
        // With a fourth word the click leaves the helmet on, so the nametag stays hidden.
        assertFalse(run("join A jmask.get", "A /jmask get", "A use", "A click 39 chest").contains("shown"));
        has(run("A click 39"), "[TAB] nametag of A shown");
    }

    @Test
    void death() throws Exception {
        has(run("join A jmask.get", "A /jmask get", "A use", "A die"), "[TAB] nametag of A shown");
        assertEquals("", run("join B", "B die"));
    }

    @Test
    void join() throws Exception {
        has(run("join A jmask.get", "A /jmask get", "A use", "quit A", "join A"), "hidden\n[TAB] nametag of A hidden");
        run("join B");
        server.getTeamManager().hideNametag(server.getPlayer("B"));
        // B's nametag was hidden without a mask, and rejoining shows it again.
        has(run("quit B", "join B"), "[TAB] nametag of B shown");
    }

    @Test
    void disable() throws Exception {
        has(run("stop"), "Plugin disabled successfully.");
    }
}
