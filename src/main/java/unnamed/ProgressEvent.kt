/*
 * Progress of a gesture-driven transition (SwitchingSuspendLambda case 5 / applyProgress): a
 * ProgressUpdate names the item it belongs to (index, -1 = the transition as a whole) and its
 * position, whose fraction runs 0..1. A ProgressSink takes the value to show.
 */
package unnamed

sealed class ProgressEvent

class ProgressUpdate(@JvmField val index: Int, @JvmField val position: ProgressPosition) : ProgressEvent()

class ProgressPosition(@JvmField val fraction: Float)

fun interface ProgressSink {
    fun update(value: Float)
}
