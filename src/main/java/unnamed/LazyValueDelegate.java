/*
 * Wraps a producer in an od5 and answers every a() call with that od5's value, whatever scheme
 * argument is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public final class LazyValueDelegate implements xx5 {

    public final Lazy lazyValue;

    public LazyValueDelegate(Function0 producer) {
        this.lazyValue = LazyKt.lazy(producer);
    }

    @Override // unnamed.xx5
    public final Object a(PersistentCompositionLocalMap colorScheme) {
        return this.lazyValue.getValue();
    }
}
