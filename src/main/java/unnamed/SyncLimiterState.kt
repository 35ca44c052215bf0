/*
 * Holds the value ProxyStatusCollector variant 4 feeds from a number flow (the limiter's current
 * value, read by composition as state).
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class SyncLimiterState {
    @JvmField val syncLimiterState: MutableFloatState = mutableFloatStateOf(0f)
}
