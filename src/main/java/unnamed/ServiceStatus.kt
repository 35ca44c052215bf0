/*
 * Lifecycle of the proxy service, in ordinal order: Stopped 0, Starting 1, Running 2, Stopping 3,
 * Error 4 (the tile, the Wi-Fi policy monitor and the UI switch on these ordinals).
 */
package unnamed

enum class ServiceStatus {
    Stopped,
    Starting,
    Running,
    Stopping,
    Error,
}
