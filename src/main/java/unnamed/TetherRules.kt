/*
 * The tether hijack rules of root TUN mode: traffic that tethered devices send in on the
 * tethering interfaces (root_tether_ifaces) is marked in the mangle chain calnolio_tether
 * (fwmark 0x2000000; private and local destinations are left alone) and routed by `ip rule`
 * priority 8000 to table 2022, the route table mihomo's TUN auto-route fills (its
 * iproute2-table-index default), so it enters the core's TUN device. Every iptables rule carries
 * a "calnolio:tether:<label>" comment. run executes one command as root; anyRulesPresent
 * (RulesPresentCheck kind 16) tells whether any tether or TPROXY redirect rule is still in place;
 * inspect lists what is left of the tether rules alone.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

object TetherRules {
    /** Held by whoever changes the tether rules (RulesApplier, TetherInterruption), one at a time. */
    @JvmField
    val lock = Mutex()

    const val CHAIN = "calnolio_tether"
    const val MARK = "33554432/33554432"
    const val PRIORITY = 8000
    const val TUN_TABLE = 2022

    private val FAMILIES = listOf("iptables -w 5", "ip6tables -w 5")
    private val INTRANET_V4 = listOf(
        "0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8", "169.254.0.0/16",
        "172.16.0.0/12", "192.168.0.0/16", "224.0.0.0/4", "240.0.0.0/4",
    )
    private val INTRANET_V6 = listOf("::1/128", "fc00::/7", "fe80::/10", "ff00::/8")

    @JvmStatic
    fun comment(label: String): String = "-m comment --comment \"calnolio:tether:$label\""

    /** Runs one command as root (10 s at most); a start failure gives exit code -1. */
    @JvmStatic
    fun run(command: String): ShellResult =
        try {
            val process = ProcessBuilder("su", "-c", command).redirectErrorStream(true).start()
            RootShell.runProcessWithTimeout(process, 10L)
        } catch (e: Exception) {
            ShellResult(e.message ?: e.javaClass.simpleName, -1)
        }

    /**
     * True when a tether marker is in the IPv4 or IPv6 mangle table, or a redirect ip rule (8000
     * tether, 7999 TPROXY) is listed; RulesPresentCheck kind 16 is a reference to this check.
     */
    @JvmStatic
    fun anyRulesPresent(): Boolean {
        for (family in listOf("iptables", "ip6tables")) {
            val rules = run("$family -t mangle -S").output
            if (rules.contains("calnolio:tether:") || rules.contains(CHAIN)) return true
        }
        return run("ip rule show").output.lineSequence().map { it.trim() }.any { it.startsWith("8000:") || it.startsWith("7999:") }
    }

    /** The script that hooks the given interfaces (after removing any earlier tether rules). */
    @JvmStatic
    fun applyScript(interfaces: List<String>): String {
        val sb = StringBuilder("#!/system/bin/sh\nset +e\n")
        sb.append(cleanupLines())
        for (family in FAMILIES) {
            val v6 = family.startsWith("ip6")
            sb.append("$family -t mangle -N $CHAIN\n")
            for (cidr in if (v6) INTRANET_V6 else INTRANET_V4) {
                sb.append("$family -t mangle -A $CHAIN -d $cidr -j RETURN ${comment("intranet")}\n")
            }
            sb.append("$family -t mangle -A $CHAIN -j MARK --set-xmark $MARK ${comment("mark")}\n")
            for (iface in interfaces) {
                sb.append("$family -t mangle -I PREROUTING -i $iface -j $CHAIN ${comment("hook-$iface")}\n")
            }
        }
        sb.append("ip rule add fwmark $MARK lookup $TUN_TABLE priority $PRIORITY\n")
        sb.append("ip -6 rule add fwmark $MARK lookup $TUN_TABLE priority $PRIORITY\n")
        sb.append("exit 0\n")
        return sb.toString()
    }

    /** Hooks the interfaces as root (20 s at most); the shell's exit code. */
    @JvmStatic
    fun apply(interfaces: List<String>): Int = RootShell.runRootScriptHeredoc(applyScript(interfaces), 20L)

    /** Removes every tether rule, chain and ip rule, tolerating what is already gone. */
    @JvmStatic
    fun teardown(): Int =
        RootShell.runRootScriptHeredoc("#!/system/bin/sh\nset +e\n" + cleanupLines() + "exit 0\n", 15L)

    /** What is left of the tether rules: marked iptables lines and priority-8000 ip rules. */
    @JvmStatic
    fun inspect(): TetherInspection {
        val residual = ArrayList<String>()
        for (family in FAMILIES) {
            run("$family -t mangle -S").output.lineSequence()
                .filter { it.contains("calnolio:tether:") || it.contains(CHAIN) }
                .forEach { residual.add(it.trim()) }
        }
        for (rules in listOf("ip rule show", "ip -6 rule show")) {
            run(rules).output.lineSequence()
                .filter { it.trim().startsWith("$PRIORITY:") }
                .forEach { residual.add(it.trim()) }
        }
        return TetherInspection(residual)
    }

    private fun cleanupLines(): String {
        val sb = StringBuilder()
        for (family in FAMILIES) {
            // Hooks first, so no packet enters a chain that is being flushed.
            sb.append("$family -t mangle -S PREROUTING 2>/dev/null | grep -- '-j $CHAIN' | sed 's/^-A /-D /' | while read -r rule; do eval \"$family -t mangle \$rule\"; done\n")
            sb.append("$family -t mangle -F $CHAIN 2>/dev/null\n")
            sb.append("$family -t mangle -X $CHAIN 2>/dev/null\n")
        }
        sb.append("while ip rule del priority $PRIORITY 2>/dev/null; do :; done\n")
        sb.append("while ip -6 rule del priority $PRIORITY 2>/dev/null; do :; done\n")
        return sb.toString()
    }
}

/** TetherRules.inspect's answer: the tether rules still present (empty when clean). */
class TetherInspection(val residual: List<String>)
