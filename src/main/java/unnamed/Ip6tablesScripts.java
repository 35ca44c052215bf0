/*
 * Writes shell script text, one command per line, for the root DNS rules. appendIpv6Rules builds
 * or checks an IPv6 filter chain that lets one id through and rejects port 53 on the given
 * interfaces. appendIpv6Teardown removes the NAT chains for iptables and, unless told otherwise,
 * for ip6tables, and it also removes that filter chain. probeIpv6Nat runs ip6tables through su to
 * see whether the IPv6 nat table exists, and its three-valued result has the same form as the
 * Boolean teardown takes. Every command passes -w 5, so it waits for the xtables lock instead of
 * failing at once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public abstract class Ip6tablesScripts {
    public static final ComposableLambda v6Rules;
    public static final ComposableLambda v6Teardown;

    static {
        LambdaFactory lambdaFactory = new LambdaFactory(21);
        v6Rules = ComposableLambdaKt.composableLambdaInstance(-614182423, false, lambdaFactory);
        LambdaFactory lambdaFactory2 = new LambdaFactory(22);
        v6Teardown = ComposableLambdaKt.composableLambdaInstance(-1889545364, false, lambdaFactory2);
    }

    // With z set the rules are only checked (-C); otherwise the chain is created and rules appended.
    public static void appendIpv6Rules(StringBuilder sb, int num, List list, boolean z) {
        String str = z ? "-C" : "-A";
        // Only add mode runs -N; -N fails if the chain already exists, and check mode assumes the
        // chain is there.
        if (!z) {
            sb.append("ip6tables -w 5 -t filter -N calnolio_dns_v6");
            sb.append('\n');
        }
        // num is matched as both gid and uid owner, and these RETURN rules come first, so that
        // traffic leaves the chain before any REJECT rule below can apply.
        sb.append("ip6tables -w 5 -t filter " + str + " calnolio_dns_v6 -m owner --gid-owner " + num + " -j RETURN " + "-m comment --comment calnolio:dns:".concat("v6-bypass-core"));
        sb.append('\n');
        sb.append("ip6tables -w 5 -t filter " + str + " calnolio_dns_v6 -m owner --uid-owner " + num + " -j RETURN " + "-m comment --comment calnolio:dns:".concat("v6-bypass-self"));
        sb.append('\n');
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // Single-quote the interface name for the shell.
            String concat = CommonUtils.concat3("'", StringsKt.replace(str2, "'", "'\\''", false), "'");
            String udpComment = "-m comment --comment calnolio:dns:".concat("v6-fallback-udp");
            // UDP queries get an ICMPv6 port-unreachable and TCP ones a reset, so lookups on these
            // interfaces fail at once rather than time out; an empty list adds no reject rules.
            sb.append(CommonUtils.buildFive("ip6tables -w 5 -t filter ", str, " calnolio_dns_v6 -o ", concat, " -p udp --dport 53 -j REJECT --reject-with icmp6-port-unreachable ").append(udpComment).toString());
            sb.append('\n');
            String tcpComment = "-m comment --comment calnolio:dns:".concat("v6-fallback-tcp");
            sb.append(CommonUtils.buildFive("ip6tables -w 5 -t filter ", str, " calnolio_dns_v6 -o ", concat, " -p tcp --dport 53 -j REJECT --reject-with tcp-reset ").append(tcpComment).toString());
            sb.append('\n');
        }
        // The jump is inserted with -I at the head of OUTPUT, so it is evaluated before existing
        // OUTPUT rules; in check mode each line only confirms that the rule exists.
        sb.append("ip6tables -w 5 -t filter " + (z ? "-C" : "-I") + " OUTPUT -j calnolio_dns_v6");
        sb.append('\n');
    }

    // Removes the NAT hijack chains and the IPv6 filter chain; IPv6 NAT is skipped when known to be unsupported.
    public static void appendIpv6Teardown(StringBuilder sb, Boolean bool) {
        // Boolean.FALSE limits the loop to iptables; TRUE or null also tears down the ip6tables
        // NAT chains.
        for (Iterator it = (Intrinsics.areEqual(bool, Boolean.FALSE) ? CollectionsKt.listOf("iptables -w 5") : CollectionsKt.listOf(new String[]{"iptables -w 5", "ip6tables -w 5"})).iterator(); it.hasNext();) {
            String str = (String) it.next();
            for (Pair chainPair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("calnolio_dns_pre", "PREROUTING"), new Pair("calnolio_dns_out", "OUTPUT")})) {
                String str2 = (String) chainPair.getFirst();
                String str3 = (String) chainPair.getSecond();
                // Each chain is handled only if -S finds it, so absent chains produce no commands
                // that fail.
                sb.append(CommonUtils.concat5("if ", str, " -t nat -S ", str2, " >/dev/null 2>&1; then"));
                sb.append('\n');
                StringBuilder sb2 = new StringBuilder("while ");
                sb2.append(str);
                StringBuilderUtils.appendParts(sb2, " -t nat -D ", str3, " -j ", str2);
                // -D removes one matching jump per call, so the loop repeats until none remain.
                // The chain must then be flushed and left with no jumps into it before -X can
                // delete it, which is why the order is delete jumps, flush, then delete the chain.
                sb2.append(" 2>/dev/null; do :; done");
                sb.append(sb2.toString());
                sb.append('\n');
                sb.append(str + " -t nat -F " + str2 + " 2>/dev/null");
                sb.append('\n');
                sb.append(str + " -t nat -X " + str2 + " 2>/dev/null");
                sb.append('\n');
                sb.append("fi");
                sb.append('\n');
            }
        }
        // The IPv6 filter chain is removed the same way whatever the Boolean says.
        sb.append("if ip6tables -w 5 -t filter -S calnolio_dns_v6 >/dev/null 2>&1; then");
        sb.append('\n');
        sb.append("while ip6tables -w 5 -t filter -D OUTPUT -j calnolio_dns_v6 2>/dev/null; do :; done");
        sb.append('\n');
        sb.append("ip6tables -w 5 -t filter -F calnolio_dns_v6 2>/dev/null");
        sb.append('\n');
        sb.append("ip6tables -w 5 -t filter -X calnolio_dns_v6 2>/dev/null");
        sb.append('\n');
        sb.append("fi");
        sb.append('\n');
    }

    // TRUE if the IPv6 nat table works, FALSE if it is missing, null if the result is unclear.
    public static Boolean probeIpv6Nat() {
        ShellResult start;
        try {
            // Stderr is merged into the output so the error text from ip6tables can be matched
            // below.
            Process process = new ProcessBuilder("su", "-c", "ip6tables -w 5 -t nat -S").redirectErrorStream(true).start();
            start = RootShell.runProcessWithTimeout(process, 10L);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
            // A launch failure becomes exit code -1 with the exception message, and it yields null
            // below because only positive codes can produce FALSE.
            start = new ShellResult(message, -1);
        }
        int code = start.exitCode;
        String output = start.output;
        if (code == 0) {
            return Boolean.TRUE;
        }
        // FALSE needs a positive exit code and all three phrases, matched without regard to case;
        // any other failure is logged and reported as unknown.
        if (code > 0 && StringsKt.contains(output, "can't initialize ip6tables table", true) && StringsKt.contains(output, "nat", true) && StringsKt.contains(output, "Table does not exist", true)) {
            return Boolean.FALSE;
        }
        String warning = "IPv6 DNS NAT probe inconclusive: code=" + code + " " + output;
        AppLogger.write(LogLevel.Warning, "RootDnsHijacker", warning, null);
        return null;
    }
}
