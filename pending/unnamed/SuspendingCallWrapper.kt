/*
 * Runs one of nine cache-repository fetches, chosen by caseIndex, and wraps the outcome in a
 * Result so that callers can await several fetches and check each one without a try block.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendingCallWrapper(
    private val apiHolder: ApiHolder,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Result<Any?> {
        // Cancellation is rethrown; any other exception becomes a failed result.
        return try {
            Result.success(
                when (caseIndex) {
                    // Any caseIndex outside 0..7, negatives included, falls through to
                    // fetchMemory.
                    0 -> apiHolder.cacheRepository.fetchConfigs()
                    1 -> apiHolder.cacheRepository.fetchProxies()
                    2 -> apiHolder.cacheRepository.fetchProviders()
                    3 -> apiHolder.cacheRepository.fetchDelays(60000L)
                    4 -> apiHolder.cacheRepository.fetchRules()
                    5 -> apiHolder.cacheRepository.fetchConnections()
                    6 -> apiHolder.cacheRepository.fetchTraffic()
                    7 -> apiHolder.cacheRepository.fetchVersion()
                    else -> apiHolder.cacheRepository.fetchMemory()
                }
            )
        } catch (e: CancellationException) {
            // This keeps coroutine cancellation propagating instead of reporting it as an ordinary
            // failed fetch.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
