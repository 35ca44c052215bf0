/*
 * Java entry point to the TextFieldValue constructor, whose selection and composition are
 * TextRange (a value class), so Java cannot call it.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextValue {
    /**
     * TextFieldValue(text, selection); mask bit 1 set = selection default (TextRange.Zero),
     * bit 2 = composition default (null).
     */
    @JvmStatic
    fun create(mask: Int, selection: Long, text: String): TextFieldValue =
        TextFieldValue(
            text = text,
            selection = if (mask and 2 != 0) TextRange.Zero else TextRange(unpackStart(selection), unpackEnd(selection)),
        )

    private fun unpackStart(packed: Long) = (packed shr 32).toInt()
    private fun unpackEnd(packed: Long) = (packed and 0xFFFFFFFFL).toInt()
}
