/*
 * Java entry to HapticFeedback.performHapticFeedback (its HapticFeedbackType parameter is a value
 * class, so the member's JVM name is mangled). The decompiled callers pass Android's
 * HapticFeedbackConstants number, as Android's platform implementation forwards it to
 * View.performHapticFeedback: 16 CONFIRM, 17 REJECT, 0 LONG_PRESS, 9 TEXT_HANDLE_MOVE.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object HapticFeedbacks {
    @JvmStatic
    fun perform(feedback: HapticFeedback, constant: Int) {
        val type = when (constant) {
            16 -> HapticFeedbackType.Confirm
            17 -> HapticFeedbackType.Reject
            9 -> HapticFeedbackType.TextHandleMove
            else -> HapticFeedbackType.LongPress
        }
        feedback.performHapticFeedback(type)
    }
}
