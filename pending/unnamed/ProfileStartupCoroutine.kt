/*
 * Starts a profile by launching a StartupJob for the main source, plus a second one only when
 * extraSource is non-null. It then collects the event stream into a StartupBlock. That block
 * reports through a StatusReporterBridge tied to the same scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileStartupCoroutine(
    val extraSource: ExtraSource?,
    val source: StartupSource,
    val config: StartupConfig,
    val environment: StartupEnvironment,
    val events: Flow<Any?>,
    val options: StartupOptions,
    val onEvent: StartupCallback,
    val onFinished: StartupAction,
    val statusReporter: StatusReporter,
    val onResult: StartupCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs this job in the caller's thread until its first suspension, before the
        // extra job and collection begin.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = StartupJob(source, environment, null, 5))
        if (extraSource != null) {
            scope.launch(block = StartupJob(extraSource, environment, null, 6))
        }
        val bridge = StatusReporterBridge(source, config, environment, scope)
        val startupBlock = StartupBlock(source, options, environment, onEvent, bridge, config, onFinished, statusReporter, onResult)
        // Collecting never completes normally.
        events.collect(startupBlock)
    }
}
