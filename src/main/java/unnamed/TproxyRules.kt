/*
 * The iptables/ip rules of root TPROXY mode, as shell lines. Marked packets (fwmark 0x1000000)
 * are routed by `ip rule` priority 7999 to table 2024, whose local default route on lo hands them
 * to the core's TPROXY listener on TPROXY_PORT. Three mangle chains carry the rules:
 * calnolio_tproxy_pre (PREROUTING: skip intranet and local destinations, divert established
 * sockets, TPROXY the rest), calnolio_tproxy_out (OUTPUT: mark what local apps send) and
 * calnolio_tproxy_divert (mark and accept). Every rule carries a "calnolio:tproxy:<label>"
 * comment. Family strings include the xtables lock wait, so IptablesBatch can batch them into
 * iptables-restore.
 */
package unnamed

object TproxyRules {
    @JvmField
    val IPTABLES = "iptables -w 5"

    @JvmField
    val IP6TABLES = "ip6tables -w 5"

    @JvmField
    val IPV4_FAMILIES: List<String> = listOf(IPTABLES)

    @JvmField
    val IPV6_FAMILIES: List<String> = listOf(IPTABLES, IP6TABLES)

    /** The chains this mode creates. */
    @JvmField
    val ENTRIES: List<String> = listOf("calnolio_tproxy_pre", "calnolio_tproxy_out", "calnolio_tproxy_divert")

    /** The core's TPROXY listener (MihomoCoreManager writes it as tproxy-port). */
    const val TPROXY_PORT = 7894

    const val MARK = "16777216/16777216"

    private val INTRANET_V4 = listOf(
        "0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8", "169.254.0.0/16",
        "172.16.0.0/12", "192.0.0.0/24", "192.168.0.0/16", "198.18.0.0/15", "224.0.0.0/4", "240.0.0.0/4",
    )
    /** IPv6 destinations never proxied (TproxyRoutingRules also throws them out of table 2025). */
    @JvmField
    val INTRANET_V6: List<String> = listOf("::1/128", "fc00::/7", "fe80::/10", "ff00::/8")

    /** The comment match that labels a rule. */
    @JvmStatic
    fun comment(label: String): String = "-m comment --comment \"calnolio:tproxy:$label\""

    /**
     * Removes every rule, chain, ip rule and route of this mode, tolerating what is already gone.
     * With verify, the script ends non-zero if a calnolio_tproxy chain survived; with header, it
     * is a complete script (shebang, set +e).
     */
    @JvmStatic
    fun cleanupScript(verify: Boolean, header: Boolean): String {
        val sb = StringBuilder()
        if (header) sb.append("#!/system/bin/sh\nset +e\n")
        for (family in IPV6_FAMILIES) {
            // Hooks first, so no packet enters a chain that is being flushed.
            sb.append("$family -t mangle -S PREROUTING 2>/dev/null | grep -- '-j calnolio_tproxy_pre' | sed 's/^-A /-D /' | while read -r rule; do eval \"$family -t mangle \$rule\"; done\n")
            sb.append("while $family -t mangle -D OUTPUT -j calnolio_tproxy_out 2>/dev/null; do :; done\n")
            for (chain in ENTRIES) {
                sb.append("$family -t mangle -F $chain 2>/dev/null\n")
            }
            for (chain in ENTRIES) {
                sb.append("$family -t mangle -X $chain 2>/dev/null\n")
            }
        }
        sb.append("while ip rule del fwmark $MARK lookup 2024 priority 7999 2>/dev/null; do :; done\n")
        sb.append("ip route flush table 2024 2>/dev/null\n")
        sb.append("while ip -6 rule del fwmark $MARK lookup 2024 priority 7999 2>/dev/null; do :; done\n")
        sb.append("ip -6 route flush table 2024 2>/dev/null\n")
        if (verify) {
            for (family in IPV6_FAMILIES) {
                sb.append("if $family -t mangle -S 2>/dev/null | grep -q 'calnolio_tproxy'; then exit 1; fi\n")
            }
            sb.append("exit 0\n")
        }
        return sb.toString()
    }

    /** Runs the cleanup as root (15 s at most) and returns the shell's exit code. */
    @JvmStatic
    fun teardown(verify: Boolean, header: Boolean): Int =
        RootShell.runRootScriptHeredoc(cleanupScript(verify, header), 15L)

    /** RETURN for private, loopback, link-local and multicast destinations. */
    @JvmStatic
    fun intranetRules(builder: StringBuilder, chain: String, label: String, ipv6: Boolean) {
        for (cidr in INTRANET_V4) {
            builder.append("$IPTABLES -t mangle -A $chain -d $cidr -j RETURN ${comment(label)}\n")
        }
        if (ipv6) {
            for (cidr in INTRANET_V6) {
                builder.append("$IP6TABLES -t mangle -A $chain -d $cidr -j RETURN ${comment(label)}\n")
            }
        }
    }

    /**
     * RETURN for destinations of an address type (LOCAL, BROADCAST) of the family named by
     * ipFlag ("-4"/"-6"); LocalRouteSyncTask keeps per-address rules in step where addrtype is
     * missing and skips chains that already have this rule.
     */
    @JvmStatic
    fun localRules(builder: StringBuilder, family: String, chain: String, kind: String, ipFlag: String, label: String) {
        val target = if (ipFlag == "-6") IP6TABLES else family
        builder.append("$target -t mangle -A $chain -m addrtype --dst-type $kind -j RETURN ${comment(label)}\n")
    }

    /** The TPROXY rules of calnolio_tproxy_pre for one family (after the RETURNs and diverts). */
    @JvmStatic
    fun ruleLines(family: String): List<String> {
        val onIp = if (family == IP6TABLES) "::1" else "127.0.0.1"
        return listOf("tcp", "udp").map { proto ->
            "-p $proto -j TPROXY --on-ip $onIp --on-port $TPROXY_PORT --tproxy-mark $MARK ${comment("pre-tproxy-$proto")}"
        }
    }

    /**
     * The PREROUTING hooks into calnolio_tproxy_pre: loopback (where marked local traffic comes
     * back through table 2024) and each tethering interface.
     */
    @JvmStatic
    fun hookChains(interfaces: List<String>): List<String> =
        (listOf("lo") + interfaces.filter { it.isNotBlank() && it != "lo" }.distinct()).map { "-i $it -j calnolio_tproxy_pre" }
}
