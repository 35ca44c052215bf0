/*
 * Replaces one Boolean field of an immutable state object with value and returns the copy. Kinds 0
 * to 3 work on a DnsResult, and every kind outside 0 to 3 works on a DnsSettingsUiState, each kind
 * naming a different argument position of copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DnsResultUpdater implements Function1 {
    public final int kind;
    public final Boolean value;

    public DnsResultUpdater(Boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        switch (kind) {
            case 0: {
                DnsResult result = (DnsResult) state;
                // The last argument is a mask with one bit for each copy argument left at its
                // default. 1015 is 1023 without bit 3, so only the fourth argument, value, is
                // taken, and the other nine keep result's fields. Likewise, 1022 clears bit 0,
                // 1007 clears bit 4 and 1019 clears bit 2.
                return DnsResult.copy(result, null, null, null, value, null, null, null, null, null, null, 1015);
            }
            case 1: {
                DnsResult result = (DnsResult) state;
                return DnsResult.copy(result, value, null, null, null, null, null, null, null, null, null, 1022);
            }
            case 2: {
                DnsResult result = (DnsResult) state;
                return DnsResult.copy(result, null, null, null, null, value, null, null, null, null, null, 1007);
            }
            case 3: {
                DnsResult result = (DnsResult) state;
                return DnsResult.copy(result, null, null, value, null, null, null, null, null, null, null, 1019);
            }
            // Cases 4-7 set the network page's toggles in the core settings: 4 unified delay,
            // 5 IPv6, 6 allow LAN, 7 TCP concurrent.
            case 4: {
                DnsSettingsUiState settings = (DnsSettingsUiState) state;
                // The settings copy takes 21 arguments, so its all-defaults mask is 2097151.
                // 2096895 is that value minus 256 (bit 8), which is the ninth argument, where
                // value sits.
                return DnsSettingsUiState.copy(settings, null, null, null, null, null, null, null, null, value, null, null, null, null, null, null, null, null, null, null, null, null, 2096895);
            }
            case 5: {
                DnsSettingsUiState settings = (DnsSettingsUiState) state;
                return DnsSettingsUiState.copy(settings, null, null, null, null, null, null, null, value, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097023);
            }
            case 6: {
                DnsSettingsUiState settings = (DnsSettingsUiState) state;
                return DnsSettingsUiState.copy(settings, null, null, null, null, null, value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097119);
            }
            // Covers kind 7 and any value not matched above, including negatives.
            default: {
                DnsSettingsUiState settings = (DnsSettingsUiState) state;
                return DnsSettingsUiState.copy(settings, null, null, null, null, null, null, null, null, null, value, null, null, null, null, null, null, null, null, null, null, null, 2096639);
            }
        }
    }
}
