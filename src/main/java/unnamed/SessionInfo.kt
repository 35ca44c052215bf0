/*
 * The core session the app is attached to (SwitchingSuspendLambda case 10): sessionId grows with
 * each new core session; 0 or less means none.
 */
package unnamed

class SessionInfo(@JvmField val sessionId: Long)
