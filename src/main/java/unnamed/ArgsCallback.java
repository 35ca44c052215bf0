/*
 * The change handler of one network option switch (NetworkOptionRow): hands the switch's new value
 * to the DnsSettingsArgs setter that the selector names (11 TCP concurrent, 12 allow LAN, 14 unified
 * delay, 16 IPv6).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgsCallback implements Function1 {
    public final DnsSettingsArgs args;
    public final int selector;

    public ArgsCallback(DnsSettingsArgs args, int selector) {
        this.args = args;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        switch (this.selector) {
            case 11:
                this.args.setTcpConcurrent(checked);
                break;
            case 12:
                this.args.setAllowLan(checked);
                break;
            case 14:
                this.args.setUnifiedDelay(checked);
                break;
            case 16:
                this.args.setIpv6(checked);
                break;
        }
        return Unit.INSTANCE;
    }
}
