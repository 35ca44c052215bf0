/*
 * Adapts a MutableIntState to Function0: every variant returns store.getIntValue() boxed as an
 * Integer, so the variant never changes the value produced.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class ValueGetterAdapter implements Function0 {
    public final int variant;
    public final MutableIntState store;

    public ValueGetterAdapter(MutableIntState store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.store.getIntValue());
            case 1:
                return Integer.valueOf(this.store.getIntValue());
            default:
                return Integer.valueOf(this.store.getIntValue());
        }
    }
}
