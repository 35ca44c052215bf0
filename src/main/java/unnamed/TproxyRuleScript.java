/*
 * Packs three small actions behind one Function0.invoke; kind is set by the constructor used.
 * Kinds 0 and 1 pass a value derived from gid and flag to a callback. Kind 2, from the list
 * constructor, builds and runs a shell script that checks the transparent-proxy mangle rules and
 * policy routing, and reports whether it exited with 0. payload holds either the callback or the
 * rule list, depending on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TproxyRuleScript implements Function0 {
    public final int kind;
    public final int gid;
    public final Object payload;
    public final boolean flag;

    /**
     * List constructor (kind 2): gid is the group exempted in the output chain, and flag adds the
     * IPv6 checks.
     */
    public TproxyRuleScript(int i, List list, boolean z) {
        this.kind = 2;
        this.gid = i;
        this.payload = list;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        Object obj = this.payload;
        int i2 = this.gid;
        boolean z2 = this.flag;
        switch (i) {
            case 0:
                Function1 callback = (Function1) obj;
                // Calls back only when flag differs from gid == 0, passing gid == 0. For example,
                // flag true with gid 5 sends false, while flag true with gid 0 does nothing.
                if (z2 != (i2 == 0)) {
                    callback.invoke(Boolean.valueOf(i2 == 0));
                }
                return Unit.INSTANCE;
            case 1:
                Function1 callback2 = (Function1) obj;
                // Packs gid and the inverted flag into one int: gid 3 with flag false gives 3*2 +
                // 1 = 7, and with flag true gives 6.
                callback2.invoke(Integer.valueOf((i2 * 2) + (z2 ^ true ? 1 : 0)));
                return Unit.INSTANCE;
            default:
                // Checks that the transparent-proxy rules and routes are all in place
                List rules = TproxyRules.hookChains((List) obj);
                StringBuilder sb = new StringBuilder();
                sb.append("#!/system/bin/sh\n");
                // set -e makes the first failing -C check or test end the script with a non-zero
                // status, so one missing rule yields false.
                sb.append("set -e\n");
                // flag decides whether every check is repeated for the IPv6 command set as well as
                // IPv4.
                Iterator it = (z2 ? TproxyRules.IPV6_FAMILIES : TproxyRules.IPV4_FAMILIES).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ListIterator listIterator = rules.listIterator(0);
                    while (listIterator.hasNext()) {
                        String rule = (String) listIterator.next();
                        sb.append(str + " -t mangle -C PREROUTING " + rule);
                        sb.append('\n');
                    }
                    // Besides each rule existing, the number of PREROUTING jumps to
                    // calnolio_tproxy_pre must equal the rule count, so a duplicated jump also
                    // fails.
                    sb.append("test \"$(" + str + " -t mangle -S PREROUTING 2>/dev/null | grep ' -j calnolio_tproxy_pre$' | wc -l)\" -eq " + rules.size());
                    sb.append('\n');
                    Iterator it2 = TproxyRules.ruleLines(str).iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        sb.append(str + " -t mangle -C calnolio_tproxy_pre " + str2);
                        sb.append('\n');
                    }
                    sb.append(str + " -t mangle -C OUTPUT -j calnolio_tproxy_out");
                    sb.append('\n');
                    // Checks that packets owned by group gid return early from the output chain.
                    sb.append(str + " -t mangle -C calnolio_tproxy_out -m owner --gid-owner " + i2 + " -j RETURN " + TproxyRules.comment("out-bypass-core"));
                    sb.append('\n');
                }
                sb.append("ip rule show | grep -q '^7999:.*fwmark 0x1000000/0x1000000 lookup 2024'\n");
                sb.append("ip route show table 2024 | grep -q '^local default dev lo'\n");
                if (z2) {
                    sb.append("ip -6 rule show | grep -q '^7999:.*fwmark 0x1000000/0x1000000 lookup 2024'\n");
                    sb.append("ip -6 route show table 2024 | grep -q '^local default dev lo'\n");
                }
                // Only a script exit code of 0 counts as success.
                if (RootShell.runRootScriptHeredoc(sb.toString(), 10L) == 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    public TproxyRuleScript(Function1 callback, int i, boolean z) {
        this.kind = 1;
        this.payload = callback;
        this.gid = i;
        this.flag = z;
    }

    public TproxyRuleScript(boolean z, int i, Function1 callback) {
        this.kind = 0;
        this.flag = z;
        this.gid = i;
        this.payload = callback;
    }
}
