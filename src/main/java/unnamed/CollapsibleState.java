/*
 * The remembered state of a collapsible section: its mode (Expanded or Collapsed) as a snapshot
 * state, so a toggle (DispatchingProducer kind 2) recomposes the section. IconFactory's default
 * kind builds the initial one, Collapsed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class CollapsibleState {
    public final MutableState mode;

    public CollapsibleState(CollapseMode initial) {
        this.mode = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
