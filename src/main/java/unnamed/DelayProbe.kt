/*
 * Delay probing for a delay screen (FlowTask kind 24 and its else branch): a DelayProbeClient
 * measures the delay to an address (several samples and the best of them); a DelayProbe is one
 * probe run of a client, and the screen (DelayScreenModel) only takes the result of the run that
 * is still its activeProbe. probeUrl/probeName measure a named target by its url or by its name.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

/** Measures delays; the result fails when the address cannot be reached. */
fun interface DelayProbeClient {
    suspend fun measure(address: String, label: String): Result<ProbeReport>
}

/** What one measurement found: the delay samples in ms and the best (lowest) of them. */
class ProbeReport(val samples: List<Int>, val bestDelay: Int?)

/** One probe run through client (compared by identity to the screen's activeProbe). */
class DelayProbe(private val client: DelayProbeClient) : DelayProbeClient by client {
    companion object {
        /** Measures the target name at url. */
        @JvmStatic
        suspend fun probeUrl(client: DelayProbeClient, url: String, name: String): Result<ProbeReport> =
            client.measure(url, name)

        /** Measures the target by its name alone (the name is the address). */
        @JvmStatic
        suspend fun probeName(client: DelayProbeClient, name: String): Result<ProbeReport> =
            client.measure(name, name)
    }
}

/** The delay screen: what it probes (address, label), the samples, best delay, loading and error. */
data class DelayUiState(
    val address: String = "",
    val label: String = "",
    val samples: ImmutableList<Int> = persistentListOf(),
    val bestDelay: Int? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)

class DelayScreenModel {
    val state = MutableStateFlow(DelayUiState())

    /** The probe run whose result the screen shows; a newer run replaces it. */
    @Volatile
    var activeProbe: DelayProbe? = null
}
