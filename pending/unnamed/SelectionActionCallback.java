/*
 * Callback whose kind chooses how the owner's proxy package set changes: 0 adds
 * owner.getSelectedPackages() to the current set, 1 clears it to PackageSet.EMPTY, and any other
 * kind toggles each selected package. Every branch ends by setting busy to false and returning
 * Unit. The Integer argument is only dereferenced, so null throws NullPointerException.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class SelectionActionCallback implements ComposableFunction {
    public final int kind;
    public final ProxySettingsModel owner;
    public final MutableState busy;

    public SelectionActionCallback(ProxySettingsModel owner, MutableState busy, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState busy = this.busy;
        ProxySettingsModel owner = this.owner;
        Integer app = (Integer) obj;
        switch (i) {
            case 0: {
                app.getClass();
                PackageSet selected = ((AppProxyUiState) owner.state.getValue()).selectedPackages;
                LinkedHashSet set = owner.getSelectedPackages();
                selected.getClass();
                PackageSet packages = PackageSets.plus(selected, set);
                owner.setProxyPackages(packages);
                busy.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                app.intValue();
                owner.getClass();
                PackageSet empty = PackageSet.EMPTY;
                owner.setProxyPackages(empty);
                busy.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                app.getClass();
                PackageSet selected = ((AppProxyUiState) owner.state.getValue()).selectedPackages;
                LinkedHashSet set = owner.getSelectedPackages();
                selected.getClass();
                PackageSet remaining = selected;
                // The builder copy is made only when there is something to remove; otherwise the
                // current set is reused.
                if (!set.isEmpty()) {
                    PackageSetBuilder builder = new PackageSetBuilder(selected);
                    builder.removeAll(set);
                    remaining = builder.build();
                }
                // Packages already present were removed above and the rest are added, so current
                // {a, b} with selection {b, c} becomes {a, c}.
                PackageSet packages = PackageSets.plus(remaining, (Collection) UiUtils.minus(set, selected));
                owner.setProxyPackages(packages);
                busy.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
