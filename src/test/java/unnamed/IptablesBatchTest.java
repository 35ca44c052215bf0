package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** The root mode's rule scripts: batching runs of iptables commands into restore batches. */
public class IptablesBatchTest {
    private static final String SCRIPT = "iptables -w 5 -t nat -N calnolio_dns\n"
            + "iptables -w 5 -t nat -A calnolio_dns -p udp --dport 53 -j REDIRECT --to-ports 1053\n"
            + "iptables -w 5 -t nat -A calnolio_dns -p tcp --dport 53 -j REDIRECT --to-ports 1053 2>/dev/null\n"
            + "iptables -w 5 -t nat -I OUTPUT -j calnolio_dns\n"
            + "echo between\n"
            + "iptables -w 5 -t mangle -N calnolio_tp\n"
            + "iptables -w 5 -t mangle -A calnolio_tp -j RETURN\n"
            + "ip6tables -w 5 -t mangle -N calnolio_tp6\n";

    /** Runs the script with the stand-in iptables (stubs/bin on PATH) on a fresh table state. */
    private static String run(String script) throws Exception {
        File state = Files.createTempDirectory("iptables-state").toFile();
        ProcessBuilder pb = new ProcessBuilder("sh", "-c",
                script + "\niptables -w 5 -t nat -S\niptables -w 5 -t mangle -S\nip6tables -w 5 -t mangle -S\n");
        pb.environment().put("CALNOLIO_STUB_STATE", state.getPath());
        pb.redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Test
    public void batchedScriptLeavesTheSameRulesAsTheSingleCommands() throws Exception {
        String wrapped = IptablesBatch.wrapCommands(SCRIPT);
        assertTrue(wrapped, wrapped.contains("iptables-restore -w 5 --noflush <<'CALNOLIO_IPTABLES_BATCH'\n*nat\n-N calnolio_dns\n"));
        assertTrue(wrapped, wrapped.contains("*mangle\n-N calnolio_tp\n-A calnolio_tp -j RETURN\nCOMMIT"));
        // A run of one command is left as it is.
        assertTrue(wrapped, wrapped.contains("\nip6tables -w 5 -t mangle -N calnolio_tp6\n"));
        assertEquals(run(SCRIPT), run(wrapped));
    }

    @Test
    public void linesWithShellCharactersStayOutOfBatches() {
        String script = "iptables -w 5 -t nat -N a\n"
                + "iptables -w 5 -t nat -A a -m comment --comment '$x' -j RETURN\n"
                + "iptables -w 5 -t nat -A a -j RETURN\n";
        String wrapped = IptablesBatch.wrapCommands(script);
        assertFalse(wrapped, wrapped.contains("-restore"));
        assertEquals(script.trim(), wrapped.trim());
    }
}
