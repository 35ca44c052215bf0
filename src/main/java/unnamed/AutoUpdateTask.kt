/*
 * The startup app-update check, launched by MainActivity.onCreate in the activity's lifecycle
 * scope: UpdateController.checkOnStartupIfEnabled() checks for a new release only when "check on
 * startup" is on (About page).
 */
package unnamed

import com.calnolio.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get

class AutoUpdateTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.get<UpdateController>().checkOnStartupIfEnabled()
    }
}
