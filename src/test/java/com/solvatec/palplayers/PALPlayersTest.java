package com.solvatec.palplayers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class PALPlayersTest {

    /**
     * Must match the data folder that main builds from "target/plugins" and the name in
     * plugin.yml.
     */
    private static final Path CONFIG = Path.of("target/plugins/PALPlayers/config.yml");

    // Writes config.yml once the lines before are handled, then reads the given lines.
    private static InputStream after(String config, String lines) {
        return new InputStream() {
            private InputStream rest;

            @Override
            public int read() throws IOException {
                if (rest == null) {
                    Files.writeString(CONFIG, config);
                    rest = new ByteArrayInputStream(lines.getBytes());
                }
                return rest.read();
            }
        };
    }

    @Test
    public void keepsOutUnlistedPlayersAndReloadsForOperators() throws Exception {
        final String defaults = Files.readString(Path.of("target/classes/config.yml"));
        Files.createDirectories(CONFIG.getParent());
        // Cuts every line from "prefix" to its end before the server starts.
        Files.writeString(CONFIG, defaults.replaceAll("prefix.*", ""));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new SequenceInputStream(new SequenceInputStream(
                new ByteArrayInputStream("Steve join\nAlex join\nAlex /palreload\n".getBytes()),
                after("players: [", "Alex op\nAlex /palreload\n")),
                after(defaults.replace("Config", "Now"), "Alex /palreload\n")));
        // Autoflushing UTF-8, so the § signs survive the comparison with toString(UTF_8).
        System.setOut(new PrintStream(out, true, UTF_8));
        StandInServer.main(new String[] {"target/plugins"});

        // The first load has no prefix; a reload of invalid YAML fails.
        assertEquals("Alex is kicked: §cYou are not listed.\n"
                + "Alex: §cYou may not do that.\n"
                + "Alex: §cInternal error.\n"
                + "Alex: §8[§bPALPlayers§8] §aNow reloaded.\n", out.toString(UTF_8));
    }
}
