/*
 * Supplies a section's list items (ContentLambda kind 0 through LazySectionContent): items adds
 * them to the LazyColumn's scope, reading the section's state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

public abstract class CallbackHolder {
    public abstract void items(LazyListScope scope, State state);
}
