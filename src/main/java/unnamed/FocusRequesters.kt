/*
 * Java cannot call FocusRequester.requestFocus from Compose 1.12 (the no-argument form is a hidden
 * synthetic, the real one takes a FocusDirection value class under a mangled name). requestFocus
 * moves focus to the requester's node (BridgeCoroutine 21: the search field when the bar starts to
 * expand).
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

object FocusRequesters {
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
