/*
 * What a proxy service reports about itself in a ProxyStatusEvent.
 */
package unnamed

enum class StatusKind {
    Starting,
    Running,
    Stopping,
    Stopped,
    Error,
}
