/*
 * Java-callable pieces of kotlin.time.Duration. In Java a Duration is its raw long; the real
 * members (Duration.INFINITE, Duration.plus, Duration.unaryMinus) have mangled names, so Java
 * callers reach them through here. kotlin.time.DurationKt.toDuration(long, DurationUnit) is
 * called directly.
 */
package unnamed

import kotlin.time.Duration

object DurationMath {
    @JvmStatic
    @get:JvmName("getINFINITE")
    val INFINITE: Duration get() = Duration.INFINITE

    @JvmStatic
    @get:JvmName("getNEGATIVE_INFINITE")
    val NEGATIVE_INFINITE: Duration get() = -Duration.INFINITE

    @JvmStatic
    @JvmName("plus")
    fun plus(a: Duration, b: Duration): Duration = a + b

    @JvmStatic
    @JvmName("negate")
    fun negate(d: Duration): Duration = -d
}
