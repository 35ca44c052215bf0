/*
 * The state of subscription imports, which the subscription screen shows: primaryState is the id
 * of the import running now (null when idle), secondaryState the message of the last failure
 * (null after a success or when cleared). RootServiceStartup.startImport collects both together.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImportRepository {
    private val running = MutableStateFlow<String?>(null)
    private val error = MutableStateFlow<String?>(null)

    val primaryState: StateFlow<String?> = running.asStateFlow()

    val secondaryState: StateFlow<String?> = error.asStateFlow()

    fun started(id: String) {
        running.value = id
        error.value = null
    }

    fun finished(failure: Throwable?) {
        running.value = null
        error.value = failure?.let { ErrorFormatter.describe(it) }
    }

    fun clearError() {
        error.value = null
    }
}
