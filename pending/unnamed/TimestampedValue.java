/*
 * A timestamped int that can be recreated at a given or current time while keeping its value.
 */
package unnamed;

final public class TimestampedValue extends Timestamped {
    public int value;
    public TimestampedValue(int A,long time) {
        super(time);

        this.value=A;
    }

    @Override
    public final Timestamped createAt(long l) {
        // Copies the value into a new instance stamped with the given time.
        return new TimestampedValue(this.value, l);
    }

    @Override
    public final void copyFrom(Timestamped other) {
        // Copies only the value. This object's own timestamp is left as it is.
        this.value=((TimestampedValue)other).value;
    }

    @Override
    public final Timestamped createNow() {
        // Stamps a copy with the current time from Clock.instance().
        return this.createAt(Clock.instance().millis());
    }
}
