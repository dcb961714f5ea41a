package de.elneren.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScoreboardTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns what the server prints with the plug-in from target/classes
     */
    private String start(String... players) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Everything the server prints goes to the buffer until the console stream is put back.
        System.setOut(new PrintStream(out));
        MinecraftServer.start(new File("target/classes"), folder.getRoot(), players);
        System.setOut(console);
        return out.toString();
    }

    private Path config() {
        return folder.getRoot().toPath().resolve("plugins/Scoreboard/config.yml");
    }

    /**
     * The first enable writes the defaults; the next keeps an edited value and writes back a deleted key
     */
    @Test
    public void enableWritesMissingKeysAndKeepsEditedValues() throws Exception {
        start();
        // Turns the default header into '&6My Server' and deletes the Line2 entry, so the next
        // enable must keep one and restore the other.
        Files.writeString(config(), Files.readString(config()).replace("Your", "My").replaceAll("(?m)^.*Line2:.*\n", ""));
        start();
        String written = Files.readString(config());
        assertTrue(written.contains("  Header: '&6My Server'\n  Line1: '&6Line1'\n  Line3: '&6Line3'\n"));
        // The restored key is appended after the kept ones, not put back in its old place.
        assertTrue(written.endsWith("  Line2: '&6Line2'\n"));
        assertEquals("\u00a76My Server", Main.header);
    }

    /**
     * Each player sees his own name in the title and the lines that are not empty, by score
     */
    @Test
    public void joiningPlayersSeeTheirOwnSidebar() throws Exception {
        Files.createDirectories(config().getParent());
        Files.writeString(config(), "Scoreboard:\n  Header: '&a%displayname%'\n  Line2: ''\n");
        String lines = "";
        // Line2 is left out as empty; LineN scores 12 - N, e.g. Line1 11 and Line12 0, and the
        // server prints by falling score.
        for (int i = 1; i <= 12; i++) lines += i == 2 ? "" : "\n\u00a76Line" + i + " " + (12 - i);
        assertTrue(start("Alice", "Bob").contains("Alice sees:\n\u00a7aAlice" + lines + "\nBob sees:\n\u00a7aBob" + lines + "\n"));
    }

    /**
     * The stop prints the plug-in's two closing lines last
     */
    @Test
    public void disablePrintsItsTwoLines() throws Exception {
        assertTrue(start().endsWith("Scoreboard unloading...\nScoreboard unloaded!\n"));
    }
}
