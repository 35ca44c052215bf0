/*
 * Adapts a SettingsStore2 to Function0: every variant returns store.read() boxed as an
 * Integer, so the variant never changes the value produced.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueGetterAdapter implements Function0 {
    public final int variant;
    public final SettingsStore2 store;

    public ValueGetterAdapter(SettingsStore2 store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.store.read());
            case 1:
                return Integer.valueOf(this.store.read());
            default:
                Marker marker = Markers.marker;
                return Integer.valueOf(this.store.read());
        }
    }
}
