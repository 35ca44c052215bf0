/*
 * Declares start and end values plus factories for an in job and an out job within a CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public interface Decay {
    float getStart();
    float getEnd();
    Job createIn(CoroutineScope scope);
    Job createOut(CoroutineScope scope);
}
