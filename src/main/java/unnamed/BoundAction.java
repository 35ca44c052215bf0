/*
 * The onDispose result of the effects in ActionLambda: it keeps the pair the effect set up and
 * undoes that on dispose, by kind: 1 removes the entry from the registry, 4 removes the listener
 * from the source, 5 detaches the view from its delegate. Kinds 0 and 2 only hold their pair
 * (state and spec, two rects) and have nothing to undo.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import android.view.View;

public final class BoundAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 1:
                ((ItemRegistry) first).entries.remove(second);
                break;
            case 4:
                ((ListenerSource) first).listeners.remove(second);
                break;
            case 5:
                ((ViewAttacher) first).detach((View) second);
                break;
            default:
                break;
        }
    }
}
