/*
 * Events of a settling list position (StateUpdateAction kind 7): a SettledEvent names the index
 * it settled at (-1 for none) and the target whose value an Animatable then animates to.
 */
package unnamed

interface SettleEvent

class SettleTarget(@JvmField val value: Float)

class SettledEvent(@JvmField val index: Int, @JvmField val target: SettleTarget) : SettleEvent
