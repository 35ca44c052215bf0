/*
 * The text input connection of one view: the view and the platform InputMethodManager it talks
 * to (StateUpdateAction kinds 0, 1 and 6: stylus handwriting, release, cursor anchor info).
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodController(@JvmField val view: View) {
    /** Looked up from the view's context on first use. */
    val inputMethodManager: InputMethodManager by lazy {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /** Ends this view's input session: the IME restarts input, dropping the old connection. */
    fun release() {
        inputMethodManager.restartInput(view)
    }
}
