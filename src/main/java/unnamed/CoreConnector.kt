/*
 * Follows one core session's process events (SwitchingSuspendLambda case 4): CoreRunning and
 * CoreStopped flip the controller's runningState, a CoreFailure is reported to the core log.
 * Events are applied under the connector's monitor and only for its activeSession, so a replaced
 * session cannot change the state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

sealed class CoreEvent

object CoreRunning : CoreEvent()

object CoreStopped : CoreEvent()

/** The core failed; detail holds the title and message to show. */
class CoreFailure(@JvmField val detail: CoreFailureDetail) : CoreEvent()

class CoreFailureDetail(@JvmField val title: String, @JvmField val message: String)

class CoreConnector(@JvmField val controller: CoreController) {
    /** The session whose events count; replaced (under this object's monitor) on each new session. */
    @JvmField
    var activeSession: Any? = null
}

class CoreController {
    /** True while the core process of the active session runs. */
    @JvmField
    val runningState = MutableStateFlow(false)

    companion object {
        /** Writes an error entry "title: message" under [tag] to the [category] log. */
        @JvmStatic
        fun reportError(@Suppress("UNUSED_PARAMETER") controller: CoreController, category: LogCategory, title: String, tag: String, message: String) {
            LogRepository.append(AppLogger.getRepository(), category, LogLevel.Error, tag, "$title: $message")
        }
    }
}
