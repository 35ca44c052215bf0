/*
 * A snapshot state record holding one int that can be recreated at a given or the current
 * snapshot id while keeping its value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

final public class TimestampedValue extends StateRecord {
    public int value;
    public TimestampedValue(int A,long time) {
        super(time);

        this.value=A;
    }

    @Override
    public final StateRecord create(long l) {
        // Copies the value into a new instance stamped with the given time.
        return new TimestampedValue(this.value, l);
    }

    @Override
    public final void assign(StateRecord other) {
        // Copies only the value. This object's own timestamp is left as it is.
        this.value=((TimestampedValue)other).value;
    }

    @Override
    public final StateRecord create() {
        // Stamps a copy with the current snapshot's id.
        return this.create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}
