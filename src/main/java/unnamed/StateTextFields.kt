/*
 * StateTextFields.outlined: the app's outlined text field over a TextFieldState (the DNS query
 * panel's domain field): material3 OutlinedTextField with a label, optional placeholder, one line
 * when singleLine, the given keyboard options and keyboard action. textColor (packed, 0 = theme),
 * fontSize (sp, 0 = theme) and the three trailing slots (leading/trailing/supporting content, a
 * composable lambda when given) follow the Java callers' parameter order and default mask.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object StateTextFields {
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = content as? @Composable () -> Unit

    @Composable
    @JvmStatic
    fun outlined(
        state: TextFieldState,
        modifier: Modifier? = Modifier,
        textColor: Long = 0L,
        textStyle: Any? = null,
        fontSize: Float = 0f,
        label: String? = null,
        singleLine: Boolean = false,
        readOnly: Boolean = false,
        placeholder: String? = null,
        keyboardOptions: KeyboardOptions? = null,
        onKeyboardAction: KeyboardActionHandler? = null,
        leading: Any? = null,
        trailing: Any? = null,
        supporting: Any? = null,
    ) {
        var style = (textStyle as? TextStyle) ?: LocalTextStyle.current
        if (textColor != 0L) style = style.copy(color = Color(textColor.toULong()))
        if (fontSize > 0f) style = style.copy(fontSize = fontSize.sp)
        OutlinedTextField(
            state = state,
            modifier = modifier ?: Modifier,
            readOnly = readOnly,
            textStyle = style,
            label = if (label != null) { { Text(label) } } else null,
            placeholder = if (placeholder != null) { { Text(placeholder) } } else null,
            leadingIcon = slot(leading),
            trailingIcon = slot(trailing),
            supportingText = slot(supporting),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            onKeyboardAction = onKeyboardAction,
            lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default,
        )
    }
}
