/*
 * Adapts a SettingsStore2 to ComposeModifier: every variant returns store.read() boxed as an
 * Integer, so the variant never changes the value produced.
 */
package unnamed;

public final class ValueGetterAdapter implements ComposeModifier {
    public final int variant;
    public final SettingsStore2 store;

    public ValueGetterAdapter(SettingsStore2 store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object getValue() {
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
