package com.solvatec.palplayers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class PALPlayersTest {

    @Test
    public void keepsOutUnlistedPlayersAndReloadsForOperators() throws Exception {
        final Path config = Path.of("target/plugins/PALPlayers/config.yml");
        Files.deleteIfExists(config);
        final InputStream edited = new InputStream() {
            private InputStream lines;

            // Called first once the lines before are handled.
            @Override
            public int read() throws IOException {
                if (lines == null) {
                    Files.writeString(config, Files.readString(config)
                            .replace("Config", "Now").replaceAll("no-permission.*", ""));
                    lines = new ByteArrayInputStream("Alex op\nAlex /palreload\nSteve /palreload\n".getBytes());
                }
                return lines.read();
            }
        };
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new SequenceInputStream(
                new ByteArrayInputStream("Steve join\nAlex join\nAlex /palreload\n".getBytes()), edited));
        System.setOut(new PrintStream(out, true, UTF_8));
        StandInServer.main(new String[] {"target/plugins"});

        final String prefix = "§8[§bPALPlayers§8] ";
        assertEquals("Alex is kicked: §cYou are not listed.\n"
                + "Alex: " + prefix + "§cYou may not do that.\n"
                + "Alex: " + prefix + "§aNow reloaded.\n"
                // A removed key falls back to the prefixed internal-error text.
                + "Steve: " + prefix + prefix + "§cInternal error.\n", out.toString(UTF_8));
    }
}
