/*
 * UiUpdateStage: the three collectors ProxyViewModel launches at construction (observeSession).
 * Version: follows the service state and the core connection, opens/closes the SessionHandle and
 * reads the core's config and version. StageOne: follows the activity's foreground flag and starts or
 * stops the live monitoring. StageTwo: follows the selected subscription and refreshes the provider
 * traffic rows for it.
 */
package unnamed

enum class UiUpdateStage {
    Version,
    StageOne,
    StageTwo,
}
