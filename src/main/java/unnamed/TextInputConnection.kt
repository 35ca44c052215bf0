/*
 * The InputConnection InputConnectionProvider hands to the input method (Compose's Android
 * RecordingInputConnection, not on this class path). It turns the input method's calls into
 * Compose EditCommands, collects them inside batch edits and sends each finished batch to
 * eventCallback; it answers text queries from the last known value. After closeConnection it
 * ignores further calls. The field state, selection manager and view configuration serve
 * handwriting gestures, which this host does not offer.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection

class TextInputConnection(
    initState: TextFieldValue,
    private val eventCallback: InputEventCallback2,
    private val autoCorrect: Boolean,
    /** foundation's LegacyTextFieldState (internal in Kotlin, so typed Any here). */
    @JvmField val legacyTextFieldState: Any?,
    /** foundation's TextFieldSelectionManager (internal in Kotlin, so typed Any here). */
    @JvmField val textFieldSelectionManager: Any?,
    @JvmField val viewConfiguration: ViewConfiguration?,
) : InputConnection {
    /** The text field's value as last known; the field updates it after applying edits. */
    var textFieldValue: TextFieldValue = initState

    private var batchDepth = 0
    private val editCommands = mutableListOf<EditCommand>()
    private var isActive = true

    private inline fun ensureActive(block: () -> Unit): Boolean {
        if (isActive) block()
        return isActive
    }

    private fun addEditCommandWithBatch(command: EditCommand) {
        beginBatchEditInternal()
        try {
            editCommands.add(command)
        } finally {
            endBatchEditInternal()
        }
    }

    private fun beginBatchEditInternal(): Boolean {
        batchDepth++
        return true
    }

    private fun endBatchEditInternal(): Boolean {
        batchDepth--
        if (batchDepth == 0 && editCommands.isNotEmpty()) {
            eventCallback.onEditCommands(editCommands.toMutableList())
            editCommands.clear()
        }
        return batchDepth > 0
    }

    override fun beginBatchEdit(): Boolean = ensureActive { beginBatchEditInternal() }

    override fun endBatchEdit(): Boolean = endBatchEditInternal()

    override fun closeConnection() {
        editCommands.clear()
        batchDepth = 0
        isActive = false
        eventCallback.onConnectionClosed(this)
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean =
        ensureActive { addEditCommandWithBatch(CommitTextCommand(text.toString(), newCursorPosition)) }

    override fun setComposingRegion(start: Int, end: Int): Boolean =
        ensureActive { addEditCommandWithBatch(SetComposingRegionCommand(start, end)) }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean =
        ensureActive { addEditCommandWithBatch(SetComposingTextCommand(text.toString(), newCursorPosition)) }

    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean =
        ensureActive { addEditCommandWithBatch(DeleteSurroundingTextInCodePointsCommand(beforeLength, afterLength)) }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean =
        ensureActive { addEditCommandWithBatch(DeleteSurroundingTextCommand(beforeLength, afterLength)) }

    override fun setSelection(start: Int, end: Int): Boolean =
        ensureActive { addEditCommandWithBatch(SetSelectionCommand(start, end)) }

    override fun finishComposingText(): Boolean =
        ensureActive { addEditCommandWithBatch(FinishComposingTextCommand()) }

    override fun sendKeyEvent(event: KeyEvent): Boolean = ensureActive { eventCallback.onKeyEvent(event) }

    override fun getTextBeforeCursor(maxChars: Int, flags: Int): CharSequence =
        textFieldValue.getTextBeforeSelection(maxChars).toString()

    override fun getTextAfterCursor(maxChars: Int, flags: Int): CharSequence =
        textFieldValue.getTextAfterSelection(maxChars).toString()

    override fun getSelectedText(flags: Int): CharSequence? =
        if (textFieldValue.selection.collapsed) null else textFieldValue.getSelectedText().toString()

    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean = ensureActive {
        val immediate = cursorUpdateMode and InputConnection.CURSOR_UPDATE_IMMEDIATE != 0
        val monitor = cursorUpdateMode and InputConnection.CURSOR_UPDATE_MONITOR != 0
        eventCallback.onRequestCursorAnchorInfo(immediate, monitor)
    }

    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText {
        val value = textFieldValue
        return ExtractedText().apply {
            text = value.text
            startOffset = 0
            partialEndOffset = value.text.length
            partialStartOffset = -1
            selectionStart = value.selection.min
            selectionEnd = value.selection.max
            this.flags = if ('\n' in value.text) 0 else ExtractedText.FLAG_SINGLE_LINE
        }
    }

    override fun performContextMenuAction(id: Int): Boolean = ensureActive {
        if (id == android.R.id.selectAll) {
            addEditCommandWithBatch(SetSelectionCommand(0, textFieldValue.text.length))
        }
    }

    override fun performEditorAction(editorAction: Int): Boolean = ensureActive {
        val imeAction = when (editorAction) {
            EditorInfo.IME_ACTION_UNSPECIFIED -> ImeAction.Default
            EditorInfo.IME_ACTION_DONE -> ImeAction.Done
            EditorInfo.IME_ACTION_SEND -> ImeAction.Send
            EditorInfo.IME_ACTION_SEARCH -> ImeAction.Search
            EditorInfo.IME_ACTION_PREVIOUS -> ImeAction.Previous
            EditorInfo.IME_ACTION_NEXT -> ImeAction.Next
            EditorInfo.IME_ACTION_GO -> ImeAction.Go
            else -> ImeAction.Default
        }
        eventCallback.onImeAction(imeAction)
    }

    override fun getCursorCapsMode(reqModes: Int): Int =
        TextUtils.getCapsMode(textFieldValue.text, textFieldValue.selection.min, reqModes)

    override fun commitCorrection(correctionInfo: CorrectionInfo?): Boolean = if (isActive) autoCorrect else false

    override fun commitCompletion(text: CompletionInfo?): Boolean = false

    override fun clearMetaKeyStates(states: Int): Boolean = false

    override fun reportFullscreenMode(enabled: Boolean): Boolean = false

    override fun performPrivateCommand(action: String?, data: Bundle?): Boolean = true

    override fun getHandler(): Handler? = null

    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean = false
}
