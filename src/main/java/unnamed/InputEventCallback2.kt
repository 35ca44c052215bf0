/*
 * What a TextInputConnection reports to the text field that made it (Compose's Android
 * InputEventCallback2, not on this class path): batched edit commands, IME actions, key events,
 * cursor-anchor-info requests and its own closing. ProviderEventCallback is InputConnectionProvider's:
 * edits and actions go to the provider's handlers, key events to its BaseInputConnection, and a
 * closed connection leaves its list. Cursor anchor info is not reported from here (no text layout
 * reaches this callback).
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import java.lang.ref.WeakReference

interface InputEventCallback2 {
    fun onEditCommands(editCommands: List<EditCommand>)

    fun onImeAction(imeAction: ImeAction)

    fun onKeyEvent(event: KeyEvent)

    fun onRequestCursorAnchorInfo(immediate: Boolean, monitor: Boolean)

    fun onConnectionClosed(inputConnection: TextInputConnection)
}

class ProviderEventCallback(private val provider: InputConnectionProvider) : InputEventCallback2 {
    override fun onEditCommands(editCommands: List<EditCommand>) {
        @Suppress("UNCHECKED_CAST")
        (provider.editHandler as (Any?) -> Any?).invoke(editCommands)
    }

    override fun onImeAction(imeAction: ImeAction) {
        @Suppress("UNCHECKED_CAST")
        (provider.actionHandler as (Any?) -> Any?).invoke(imeAction)
    }

    override fun onKeyEvent(event: KeyEvent) {
        (provider.lazyConnection.value as BaseInputConnection).sendKeyEvent(event)
    }

    override fun onRequestCursorAnchorInfo(immediate: Boolean, monitor: Boolean) {
    }

    override fun onConnectionClosed(inputConnection: TextInputConnection) {
        val connections = provider.connections
        for (i in connections.indices.reversed()) {
            val ref = connections[i] as WeakReference<*>
            if (ref.get() == null || ref.get() === inputConnection) connections.removeAt(i)
        }
    }
}
