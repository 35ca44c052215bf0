/*
 * A one-argument callable over two captured values, chosen by kind. Kind 22 is the
 * DisposableEffect of UiUtils.rememberInsetsHolder: the view's InsetsHolder counts one more user
 * (so it listens to the view's insets) until the effect is disposed.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class PairLambda implements Function1 {
    public final int kind;
    private final Object first;
    private final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 22: {
                final InsetsHolder holder = (InsetsHolder) first;
                final View view = (View) second;
                holder.incrementAccessors(view);
                return (DisposableEffectResult) () -> holder.decrementAccessors(view);
            }
            default:
                throw new IllegalStateException("PairLambda kind " + kind + " has no case");
        }
    }
}
