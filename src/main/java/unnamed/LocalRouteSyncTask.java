/*
 * A no-argument task whose int mode chooses the work. Mode 0 reports the ipv6 flag. Mode 1 builds
 * and runs a root shell script that keeps iptables mangle RETURN rules in step with the device's
 * local and broadcast addresses, logs the exit code, and reports success. Any other mode returns a
 * snapshot float state of 0 when ipv6 is set, else 1.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class LocalRouteSyncTask implements Function0 {
    public final int mode;

    public LocalRouteSyncTask(int mode, boolean ipv6Enabled) {
        this.mode = mode;
        this.ipv6Enabled = ipv6Enabled;
    }

    public final boolean ipv6Enabled;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        boolean ipv6 = this.ipv6Enabled;
        switch (mode) {
            case 0:
                return Boolean.valueOf(ipv6);
            case 1: {
                // With set -e, sync_returns reads the chain's rules and does nothing if a
                // --dst-type rule for the kind already exists. Otherwise awk picks unique
                // destinations of that route type; for LOCAL it also takes inet6 addresses that
                // are not dadfailed, with the prefix length stripped. Missing labelled RETURN
                // rules are inserted, and labelled rules whose address, minus /bits, is no longer
                // wanted are deleted. This makes repeated runs idempotent.
                StringBuilder sb = new StringBuilder(
                        "set -e\nsync_returns() {\n    local binary=$1 chain=$2 kind=$3 label=\"calnolio:tproxy:$4\" bits=$5 rules wanted existing address\n    rules=$(\"$binary\" -w 5 -t mangle -S \"$chain\")\n    if printf '%s\\n' \"$rules\" | grep -Fq -- \"--dst-type $kind \"; then return 0; fi\n    wanted=$(printf '%s\\n' \"$routes\" | awk -v kind=\"$kind\" '\n        toupper($1) == kind && !seen[$2]++ {print $2}\n        kind == \"LOCAL\" && $3 == \"inet6\" && $0 !~ / dadfailed( |$)/ {\n            sub(/\\/[0-9]+$/, \"\", $4)\n            if (!seen[$4]++) print $4\n        }\n    ')\n    existing=$(printf '%s\\n' \"$rules\" | awk -v label=\"$label\" '$3 == \"-d\" && $7 == \"--comment\" {gsub(/\"/, \"\", $8); if ($8 == label) print $4}')\n    for address in $wanted; do\n        if ! \"$binary\" -w 5 -t mangle -C \"$chain\" -d \"$address\" -j RETURN -m comment --comment \"$label\" 2>/dev/null; then\n            \"$binary\" -w 5 -t mangle -I \"$chain\" -d \"$address\" -j RETURN -m comment --comment \"$label\"\n        fi\n    done\n    for address in $existing; do\n        if ! printf '%s\\n' \"$wanted\" | grep -Fxq -- \"${address%/$bits}\"; then\n            \"$binary\" -w 5 -t mangle -D \"$chain\" -d \"$address\" -j RETURN -m comment --comment \"$label\"\n        fi\n    done\n}\nroutes=$(ip -4 route show table local)\nsync_returns iptables calnolio_tproxy_pre LOCAL pre-local 32\nsync_returns iptables calnolio_tproxy_out LOCAL out-local 32\nsync_returns iptables calnolio_tproxy_out BROADCAST out-broadcast 32\n");
                if (ipv6) {
                    // The IPv6 pass merges local routes with one-line address listings, so the
                    // inet6 branch of the awk filter has addresses to read.
                    sb.append(
                            "routes=$(ip -6 route show table local)\naddresses=$(ip -6 -o addr show)\nroutes=$(printf '%s\\n' \"$routes\" \"$addresses\")\n"
                                    +
                                    "sync_returns ip6tables calnolio_tproxy_pre LOCAL pre-local-v6 128\nsync_returns ip6tables calnolio_tproxy_out LOCAL out-local 128\n");
                }
                // The whole script runs in one root invocation with 15L passed as the timeout
                // argument, so a failure in the IPv4 part also stops the IPv6 part.
                int code = RootShell.runRootScriptHeredoc(sb.toString(), 15L);
                AppLogger.write(LogLevel.Info, "RootTproxyApplier", "Local destinations refreshed code=" + code, null);
                // Only exit code 0 counts as success; the code is logged either way.
                return Boolean.valueOf(code == 0);
            }
            default: {
                float value = ipv6 ? 0.0F : 1.0F;
                // A snapshot float state (Android's parcelable float state; Compose's
                // mutableFloatStateOf on this class path).
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
            }
        }
    }
}
