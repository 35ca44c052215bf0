/*
 * No-argument action that sets the proxy app-filter mode on a ProxySettingsModel, with the mode
 * fixed by an index given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PolicyAction implements Function0 {
    public final int policyIndex;
    public final ProxySettingsModel policyHolder;

    public PolicyAction(ProxySettingsModel ProxySettingsModel, int i) {
        this.policyIndex = i;
        this.policyHolder = ProxySettingsModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects AllowAll, 1 AllowSelected, and any other value, such as 2 or -1,
        // DenySelected.
        switch (this.policyIndex) {
            case 0:
                this.policyHolder.setProxyMode(AppProxyMode.AllowAll);
                break;
            case 1:
                this.policyHolder.setProxyMode(AppProxyMode.AllowSelected);
                break;
            default:
                this.policyHolder.setProxyMode(AppProxyMode.DenySelected);
                break;
        }
        return Unit.INSTANCE;
    }
}
