/*
 * Per-view lists of pooling-container callbacks (released-from-pool listeners), kept weakly by
 * view (ActionLambda's no-argument default kind removes one on dispose).
 */
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class PoolingContainers {
    private static final Map<View, PoolingContainers> HOLDERS = new WeakHashMap<>();

    public final ArrayList callbacks = new ArrayList();

    public static synchronized PoolingContainers callbacksOf(View view) {
        return HOLDERS.computeIfAbsent(view, v -> new PoolingContainers());
    }
}
