/*
 * Fills a platform EditorInfo from a text field's text, selection and ImeOptions, as Compose's
 * Android EditorInfo.update does (not on this class path): the IME action, the input type from the
 * keyboard type, multi-line, capitalization and auto-correct flags, the initial selection and
 * surrounding text, and no fullscreen editor. Java callers pass the selection packed in a long
 * (start in the high 32 bits, end in the low 32 bits); selection(value) packs a TextFieldValue's.
 */
package unnamed

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

object EditorInfoUtils {
    @JvmStatic
    fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun configure(outAttrs: EditorInfo, text: CharSequence, selection: Long, options: ImeOptions) {
        val imeAction = options.imeAction
        outAttrs.imeOptions = when (imeAction) {
            ImeAction.Default -> if (options.singleLine) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_UNSPECIFIED
            ImeAction.None -> EditorInfo.IME_ACTION_NONE
            ImeAction.Go -> EditorInfo.IME_ACTION_GO
            ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
            ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
            ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
            ImeAction.Send -> EditorInfo.IME_ACTION_SEND
            ImeAction.Done -> EditorInfo.IME_ACTION_DONE
            else -> error("invalid ImeAction")
        }
        outAttrs.inputType = when (options.keyboardType) {
            KeyboardType.Text -> InputType.TYPE_CLASS_TEXT
            KeyboardType.Ascii -> {
                outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
                InputType.TYPE_CLASS_TEXT
            }
            KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
            KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
            KeyboardType.Uri -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            KeyboardType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            KeyboardType.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            KeyboardType.NumberPassword -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            KeyboardType.Decimal -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        val textClass = outAttrs.inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT
        if (!options.singleLine && textClass) {
            outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            if (imeAction == ImeAction.Default) {
                outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
        }
        if (textClass) {
            when (options.capitalization) {
                KeyboardCapitalization.Characters ->
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                KeyboardCapitalization.Words ->
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                KeyboardCapitalization.Sentences ->
                    outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                else -> Unit
            }
            if (options.autoCorrect) {
                outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }
        outAttrs.initialSelStart = (selection shr 32).toInt()
        outAttrs.initialSelEnd = (selection and 0xFFFFFFFFL).toInt()
        outAttrs.setInitialSurroundingText(text)
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }
}
