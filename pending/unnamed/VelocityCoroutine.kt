/*
 * Flings with the magnitude of a packed two-axis velocity, then stores the leftover speed in the
 * shared vector cell, split back along the original direction.
 */
package unnamed

import androidx.compose.foundation.gestures.Scroll2DScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt

class VelocityCoroutine(
    private val repository: ScrollController,
    private val velocity: Long,
    private val vector: Ref.LongRef,
) {
    suspend operator fun invoke(scope: Scroll2DScope) {
        val flingScope = FlingScrollScope(this.repository, scope, this.velocity)
        val flingBehavior = this.repository.flingBehavior
        // The speed is the Euclidean length; for example, x 3 and y 4 give 5.
        val length = sqrt(velocityX(this.velocity).pow(2) + velocityY(this.velocity).pow(2))

        val excess = flingBehavior.fling(flingScope, length)

        // Splits the remaining speed back into x/y along the original direction.
        val result: Long
        // With a NaN angle there is no direction to split along, so all of the leftover goes to y.
        if (velocityAngle(this.velocity).isNaN()) {
            result = packVelocity(0f, excess)
        } else {
            // abs and then sign keep each part pointing the way the input did. For example, excess
            // 10 with velocity (-3, 4), whose angle has cosine magnitude 0.6 and sine 0.8, gives
            // (-6, 8).
            val projectedX = abs(cos(velocityAngle(this.velocity)) * excess)
            val signedX = sign(velocityX(this.velocity)) * projectedX
            val projectedY = abs(sin(velocityAngle(this.velocity)) * excess)
            result = packVelocity(signedX, sign(velocityY(this.velocity)) * projectedY)
        }

        this.vector.element = result
    }
}
