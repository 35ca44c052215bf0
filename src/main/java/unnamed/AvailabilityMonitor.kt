/*
 * Waits for a camera to become available (IdleTracker): activeJobs are the waiters registered
 * now. When the camera pipeline reports the awaited camera available (SwitchingSuspendLambda
 * case 1) every waiter is completed.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

interface AvailabilityMonitor {
    val activeJobs: List<CompletableDeferred<Unit>>
}
