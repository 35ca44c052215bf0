package unnamed;

public final class SequenceGuard {
    public final CounterState counter;

    public SequenceGuard() {
        this.counter = new CounterState(0L);
    }

    // Advances the counter only when it still holds the expected value
    public final boolean advanceIfMatches(long value) {
        if (this.counter.get() != value) {
            return false;
        }
        this.counter.set(value + 1L);
        return true;
    }
}
