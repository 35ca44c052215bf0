/*
 * Content drawn over a box's main content (ContentLambda kind 8): show composes it; onDismiss
 * closes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public interface OverlayContent {
    void show(Function0 onDismiss, Composer composer, int changed);
}
