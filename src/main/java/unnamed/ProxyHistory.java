/*
 * One entry of a proxy's delay history as the core reports it (ProxyNode.history, newest first):
 * when the test ran (time, the core's timestamp text) and the measured delay in milliseconds
 * (0 = the test failed). The home screen shows the first entry's delay.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProxyHistory {
    public static final ProxyHistoryCompanion Companion = new ProxyHistoryCompanion();
    public final String time;
    public final int delay;

    public ProxyHistory(String time, int delay) {
        time.getClass();
        this.time = time;
        this.delay = delay;
    }

    // Decoding constructor: bit 1 marks time, bit 2 delay; absent fields take "" and 0.
    public ProxyHistory(int seen, String time, int delay) {
        this.time = (seen & 1) == 0 ? "" : time;
        this.delay = (seen & 2) == 0 ? 0 : delay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyHistory)) {
            return false;
        }
        ProxyHistory that = (ProxyHistory) other;
        return this.time.equals(that.time) && this.delay == that.delay;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.delay) + this.time.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ProxyHistory(time=" + this.time + ", delay=" + this.delay + ")";
    }

    /** ProxyHistory.Companion: the entry's serializer. */
    public static final class ProxyHistoryCompanion {
        public final kotlinx.serialization.KSerializer serializer() {
            return RecordSerializer.INSTANCE;
        }
    }
}
