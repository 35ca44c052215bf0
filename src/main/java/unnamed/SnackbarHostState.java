/*
 * Holds what a screen's message host currently shows (a pending message or confirmation), null
 * when nothing is shown; dismissing sets it back to null. Snapshot state, so the host recomposes
 * when it changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnackbarHostState {
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
