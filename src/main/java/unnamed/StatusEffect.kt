/*
 * StatusEffect: the home status card's uptime timer (the LaunchedEffect body keyed on the running
 * flag and the start time). While running with a start time (epoch millis as text, the
 * "service_started_at" preference) it writes the elapsed time as HH:MM:SS into elapsedText once a
 * second; otherwise it shows "00:00:00". The last constructor argument is the decompiled lambda's
 * continuation slot (always null from the card).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StatusEffect(
    private val isRunning: Boolean,
    private val startTime: String?,
    private val elapsedText: State<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val text = elapsedText as MutableState<String>
        val since = startTime?.toLongOrNull()
        if (!isRunning || since == null || since <= 0L) {
            text.value = "00:00:00"
            return
        }
        while (true) {
            val seconds = ((System.currentTimeMillis() - since) / 1000L).coerceAtLeast(0L)
            text.value = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            delay(1_000L - System.currentTimeMillis() % 1_000L)
        }
    }
}
