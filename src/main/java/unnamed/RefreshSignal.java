/*
 * A state written with Unit to signal a refresh (SwitchedTask's default branch).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class RefreshSignal {
    /** Written with Unit to signal a refresh. */
    public MutableState state;
}
