/*
 * Composition locals of the overlay layer that RootShell reads: the active overlay entries
 * (entries), the entries reserved ahead of them (reservedEntries) and an optional list scoped to a
 * sub-tree (scopedEntries, null unless provided, in which case RootShell falls back to entries).
 * Nothing in the app provides entries or reservedEntries, so every reader shares the one
 * snapshot list per local held here.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class OverlayLocals {
    private static final SnapshotStateList SHARED_ENTRIES = SnapshotStateKt.mutableStateListOf();
    private static final SnapshotStateList SHARED_RESERVED = SnapshotStateKt.mutableStateListOf();

    public static final ProvidableCompositionLocal entries = CompositionLocalKt.staticCompositionLocalOf(() -> SHARED_ENTRIES);
    public static final ProvidableCompositionLocal reservedEntries = CompositionLocalKt.staticCompositionLocalOf(() -> SHARED_RESERVED);
    public static final ProvidableCompositionLocal scopedEntries = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private OverlayLocals() {
    }
}
