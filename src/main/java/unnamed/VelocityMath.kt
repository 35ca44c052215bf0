/*
 * Helpers for a two-axis velocity packed into a Long the way Compose packs Velocity: the x
 * component's float bits in the high 32 bits and y's in the low 32 bits.
 */
package unnamed

import kotlin.math.atan2

/** The x component of a packed velocity. */
fun velocityX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** The y component of a packed velocity. */
fun velocityY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** The direction of a packed velocity in radians, atan2(y, x); NaN when a component is NaN. */
fun velocityAngle(packed: Long): Float = atan2(velocityY(packed), velocityX(packed))

/** Packs x and y into a velocity Long. */
fun packVelocity(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The packed velocity as a boxed Velocity (for Java callers that return it as an Object). */
fun boxVelocity(packed: Long): Any = androidx.compose.ui.unit.Velocity(velocityX(packed), velocityY(packed))
