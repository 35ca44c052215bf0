/*
 * A nested-scroll connection of the CaptureFactory constants: k0 gets the scroll a child left
 * unconsumed after scrolling (source, consumed, available; packed offsets) and returns what it
 * consumes; N0 does the same for a fling's velocity (a suspend function).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface vj0 {
    long k0(int source, long consumed, long available);

    Object N0(long consumed, long available, Continuation continuation);
}
