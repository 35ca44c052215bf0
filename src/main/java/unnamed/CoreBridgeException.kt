/*
 * A failure reported by the core library through CalnolioCoreBridge; the message is the core's.
 */
package unnamed

class CoreBridgeException(message: String?) : Exception(message)
