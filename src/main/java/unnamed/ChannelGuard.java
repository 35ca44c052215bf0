/*
 * Delivers each ChannelItem's pending values to its action, one pass at a time (SwitchedTask kind
 * 21).
 */
package unnamed;

public class ChannelGuard {
    /** Guards running. */
    public final Object lock = new Object();
    /** True while a pass delivers the items. */
    public boolean running;
    /** The receivers, each with its pending values and action. */
    public final ReceiverList items = new ReceiverList();

    /** True when any receiver has values left to deliver. */
    public final boolean hasPending() {
        synchronized (this.lock) {
            for (int i = 0; i < this.items.size; i++) {
                if (((ChannelItem) this.items.elements[i]).map.isNotEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }
}
