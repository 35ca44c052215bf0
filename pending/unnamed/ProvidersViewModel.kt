/*
 * The providers page's view model (route "provider", RouteImport; ContentHolder 5 from
 * ServiceInstaller): the core's proxy and rule providers through the core client. Only what its
 * callers use so far; the page content (ContentHolder) is not written yet. One instance app-wide
 * (Koin).
 */
package unnamed

import androidx.lifecycle.ViewModel

class ProvidersViewModel(
    @JvmField val client: CoreClient,
) : ViewModel()
