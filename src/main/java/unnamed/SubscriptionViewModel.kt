/*
 * The subscription tab's view model (the main screen's subscription list): the app context, the
 * subscription list and its actions (SubscriptionRepository), and whether the startup update of
 * subscriptions has been started already (StartupWork.importProfiles runs it once per instance), and
 * the subscription editor's form and load.
 * One instance app-wide (Koin); MainActivity.subscriptionViewModel and ServiceInstaller's
 * subscription-tab argument are this instance.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionViewModel(
    context: Context,
    @JvmField val repository: SubscriptionRepository,
) : ViewModel() {
    @JvmField
    val appContext: Context = context.applicationContext ?: context

    /** Set by the first startup update, so it runs at most once. */
    @JvmField
    var startupUpdateStarted: Boolean = false

    /** The subscription editor (BridgeTaskContinuation 0): the key of the shown selection, its form and its load. */
    @JvmField
    var currentKey: String? = null

    @JvmField
    val uiState: MutableStateFlow<SubscriptionUiState> = MutableStateFlow(SubscriptionUiState())

    @JvmField
    var loadJob: Job? = null
}
