package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceGuard {
    public final AtomicLong counter;

    public SequenceGuard() {
        this.counter = new AtomicLong(0L);
    }

    // Advances the counter only when it still holds the expected value
    public final boolean advanceIfMatches(long value) {
        if (!this.counter.compareAndSet(value, value + 1L)) {
            return false;
        }
        return true;
    }
}
