/*
 * Callback whose kind chooses how the owner's proxy package set changes: 0 adds
 * owner.getVisiblePackages() to the current set, 1 clears it to an empty set, and any other
 * kind toggles each visible package. Every branch ends by setting busy to false and returning
 * Unit. The Integer argument is only dereferenced, so null throws NullPointerException.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

public final class SelectionActionCallback implements Function1 {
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
                PersistentSet selected = ((AppProxyUiState) owner.state.getValue()).selectedPackages;
                LinkedHashSet set = owner.getVisiblePackages();
                selected.getClass();
                PersistentSet packages = selected.addAll(set);
                owner.setProxyPackages(packages);
                busy.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                app.intValue();
                owner.getClass();
                PersistentSet empty = ExtensionsKt.persistentSetOf();
                owner.setProxyPackages(empty);
                busy.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                app.getClass();
                PersistentSet selected = ((AppProxyUiState) owner.state.getValue()).selectedPackages;
                LinkedHashSet set = owner.getVisiblePackages();
                selected.getClass();
                PersistentSet remaining = selected;
                // The builder copy is made only when there is something to remove; otherwise the
                // current set is reused.
                if (!set.isEmpty()) {
                    PersistentSet.Builder builder = selected.builder();
                    builder.removeAll(set);
                    remaining = builder.build();
                }
                // Packages already present were removed above and the rest are added, so current
                // {a, b} with selection {b, c} becomes {a, c}.
                PersistentSet packages = remaining.addAll((Collection) SetsKt.minus(set, (Iterable) selected));
                owner.setProxyPackages(packages);
                busy.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
