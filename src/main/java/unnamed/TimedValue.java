/*
 * A snapshot record holding one long stamp. New records copy the stamp and take either a given
 * time or the current snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimedValue extends StateRecord {
   public long stamp;

   public TimedValue(long time, long stamp) {
      super(time);
      this.stamp = stamp;
   }

   @Override
   public final StateRecord create() {
      return this.create(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public final StateRecord create(long timeMs) {
      return new TimedValue(timeMs, this.stamp);
   }

   @Override
   public final void assign(StateRecord other) {
      // The cast requires other to be a TimedValue, or a ClassCastException is thrown.
      this.stamp = ((TimedValue)other).stamp;
   }
}
