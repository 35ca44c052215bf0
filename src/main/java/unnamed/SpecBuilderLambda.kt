/*
 * SpecBuilderLambda: the keyframes builders ProxyScreenContent variants 4 and 5 remember for a
 * Transition on a ToggleableState (the spec of a value moving to or from Off). Only the timing
 * of those specs is given here (no intermediate key values): kind 8, to Off, 200 ms (the same
 * length as the tween used towards On); kind 9, towards On, 200 ms starting after 100 ms (the
 * second stage follows the first); kind 10, to Off, 100 ms.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec

class SpecBuilderLambda(private val kind: Int) : (KeyframesSpec.KeyframesSpecConfig<Any?>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Any?>) {
        when (kind) {
            8 -> config.durationMillis = 200
            9 -> {
                config.durationMillis = 200
                config.delayMillis = 100
            }
            else -> config.durationMillis = 100
        }
    }
}
