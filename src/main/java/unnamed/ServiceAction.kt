/*
 * The four requests a proxy service understands; ProxyServiceController.buildIntent maps each to
 * the service's intent action.
 */
package unnamed

enum class ServiceAction {
    Start,
    Stop,
    Restart,
    Reload,
}
