/*
 * Holds the one running client task (BridgeCoroutine label 10 swaps it).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

public final class ClientTaskSet {
    /** The current task's job, or null. */
    public final AtomicReference<Job> jobRef = new AtomicReference<>();
}
