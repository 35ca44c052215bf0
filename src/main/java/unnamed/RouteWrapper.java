/*
 * Wraps a destination's screen content: passes the key it is drawn for straight to the screen.
 * The index only tells the registrations apart (ScreenPopLambda is the wrapper that also pops on
 * back).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteWrapper implements Function3<Object, Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final int index;

    public RouteWrapper(ComposableLambda content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Unit invoke(Object key, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(key, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
