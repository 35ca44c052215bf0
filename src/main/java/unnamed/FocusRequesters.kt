/*
 * Java cannot call FocusRequester.requestFocus from Compose 1.12 (the no-argument form is a hidden
 * synthetic, the real one takes a FocusDirection value class under a mangled name). requestFocus
 * moves focus to the requester's node (BridgeCoroutine 21: the search field when the bar starts to
 * expand; the first commit called it ExpandAnimator.start there, a name GestureInputHandler uses
 * for another thing).
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

object FocusRequesters {
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
