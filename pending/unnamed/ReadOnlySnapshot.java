/*
 * A snapshot that rejects writes in recordModified and reports its observer from getReadObserver.
 * The constructor calls parentSnapshot.nestedActivated, and dispose later calls
 * parentSnapshot.nestedDeactivated, with the disposed flag keeping that to a single call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SynchronizedObject;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;

public final class ReadOnlySnapshot extends Snapshot {

    public final Snapshot parentSnapshot;
    public final Function1 observer;

    public ReadOnlySnapshot(
                             long id,
                             SnapshotIdSet invalid,
                             Function1 observer,
                             Snapshot parentSnapshot) {
        super(id, invalid);
        this.observer = observer;
        this.parentSnapshot = parentSnapshot;
        parentSnapshot.nestedActivated$runtime(this);
    }

    @Override
    public final void dispose() {
        Snapshot parent = this.parentSnapshot;
        if (!getDisposed$runtime()) {
            // closeAndReleasePinning runs first only when this snapshot id differs from the parent's.
            if (getSnapshotId() != parent.getSnapshotId()) {
                closeAndReleasePinning$runtime();
            }
            parent.nestedDeactivated$runtime(this);
            // Once disposed, later calls skip the whole block, so nestedDeactivated and the release run at most once
            // per snapshot.
            setDisposed$runtime(true);
            synchronized (SnapshotKt.getLock()) {
                releasePinnedSnapshotsForCloseLocked$runtime();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.observer;
    }

    @Override
    public final boolean getReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver$runtime() {
        return null;
    }

    @Override
    public final void nestedActivated$runtime(Snapshot snapshot) {
        o13.u0();
        throw null;
    }

    @Override
    public final void nestedDeactivated$runtime(Snapshot snapshot) {
        o13.u0();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized$runtime() {
    }

    @Override
    public final void recordModified$runtime(StateObject stateObject) {
        SynchronizedObject lock = SnapshotKt.getLock();
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        // The new snapshot gets this one's parent rather than this, so its constructor calls the
        // parent's nestedActivated and never this class's; mergedReadObserver merges the two observers.
        return new ReadOnlySnapshot(
                getSnapshotId(),
                getInvalid$runtime(),
                SnapshotKt.mergedReadObserver(readObserver, this.observer, true),
                parentSnapshot
        );
    }
}
