/*
 * ServiceStartStep: how far a start from the home screen has got, for the status card while the
 * service is starting (ProxyViewModel.startStepState; null = no start in progress).
 * WaitingPermission: the VPN consent or notification permission was asked for; StartingCore: the
 * service is starting the core; Connecting: the core runs and the dashboard is reading its
 * config and traffic.
 */
package unnamed

enum class ServiceStartStep {
    WaitingPermission,
    StartingCore,
    Connecting,
}
