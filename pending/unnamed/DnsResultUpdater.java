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
            case 4: {
                ToggleSettings settings = (ToggleSettings) state;
                return ToggleSettings.copy(settings, value, null, null, null, null, null, 62);
            }
            case 5: {
                ToggleSettings settings = (ToggleSettings) state;
                return ToggleSettings.copy(settings, null, null, value, null, null, null, 59);
            }
            case 6: {
                ToggleSettings settings = (ToggleSettings) state;
                return ToggleSettings.copy(settings, null, value, null, null, null, null, 61);
            }
            default: {
                ToggleSettings settings = (ToggleSettings) state;
                return ToggleSettings.copy(settings, null, null, null, value, null, null, 55);
            }
        }
    }
}
