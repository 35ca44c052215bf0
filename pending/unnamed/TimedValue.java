/*
 * A snapshot record holding one long stamp. New records copy the stamp and take either a given
 * time or the current snapshot id.
 */
package unnamed;

public final class TimedValue extends SnapshotRecord {
   public long stamp;

   public TimedValue(long time, long stamp) {
      super(time);
      this.stamp = stamp;
   }

   @Override
   public final SnapshotRecord createNow() {
      return this.withTime(Snapshots.current().getId());
   }

   @Override
   public final SnapshotRecord withTime(long timeMs) {
      return new TimedValue(timeMs, this.stamp);
   }

   @Override
   public final void copyFrom(SnapshotRecord other) {
      // The cast requires other to be a TimedValue, or a ClassCastException is thrown.
      this.stamp = ((TimedValue)other).stamp;
   }
}
