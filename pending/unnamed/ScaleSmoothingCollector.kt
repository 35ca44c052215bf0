/*
 * Passes a scale value through the fling delegate and routes each step to SnapScrollCallbacks.
 * Afterwards it resets the plugin to its target offset when the remaining current offset is
 * nonzero but smaller than 0.001 in magnitude, for example 0.0004. The delegate's result is
 * returned unchanged.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlin.math.abs

class ScaleSmoothingCollector(
    val delegate: TargetedFlingBehavior,
    val scope: ContextPlugin,
) : FlingBehavior {
    override suspend fun collectScale(collector: ScrollScope, value: Float): Float {
        val imageAnalysisPlugin = scope.state
        val result = delegate.collect(collector, value) { SnapScrollCallbacks.onScroll(this, collector, it) }

        // Snap to the target when only a negligible offset is left
        if (imageAnalysisPlugin.currentOffset.read() != 0f && abs(imageAnalysisPlugin.currentOffset.read()) < 0.001) {
            BackupTransfer.reset(scope, imageAnalysisPlugin.targetOffset.read())
        } else {
            imageAnalysisPlugin.currentOffset.read()
        }
        return result
    }
}
