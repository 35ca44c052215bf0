/*
 * The app's single-line text field: the theme's field colour on a rounded shape, a placeholder in
 * the secondary text colour while empty, and the typed text in the main text colour. The Java
 * calls pass the value, the change callback, the modifier, the content padding (a PaddingValues,
 * or 0L to leave it), two styling slots they always leave, the placeholder and whether the field
 * is single-line, then slots they always leave at their defaults; the default mask's bits 3 to 7
 * follow those positions (a set bit leaves the parameter at its default).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TextFields {

    @JvmStatic
    fun textField(
        value: String,
        onValueChange: Function1<String, Unit>,
        modifier: Modifier?,
        contentPadding: Any?,
        textStyle: Any?,
        cornerRadius: Float,
        placeholder: String?,
        singleLine: Boolean,
        readOnly: Boolean,
        p9: Any?,
        p10: Any?,
        p11: Any?,
        p12: Boolean,
        p13: Int,
        p14: Int,
        p15: Any?,
        p16: Any?,
        p17: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val padding = if (given(3) && contentPadding is PaddingValues) contentPadding else PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        val style = if (given(4) && textStyle is TextStyle) textStyle else null
        val radius = if (given(5) && cornerRadius > 0f) cornerRadius else 12f
        val hint = if (given(6)) placeholder else null
        val single = if (given(7)) singleLine else true
        val isReadOnly = given(8) && readOnly
        val content: @Composable () -> Unit = {
            Field(value, onValueChange, modifier ?: Modifier, padding, style, radius, hint, single, isReadOnly)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Field(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        padding: PaddingValues,
        style: TextStyle?,
        radius: Float,
        placeholder: String?,
        singleLine: Boolean,
        readOnly: Boolean,
    ) {
        val colors = LocalColors.current.current
        val textColor = Color(colors.textPrimary().toULong())
        val shape = RoundedCornerShape(radius.dp)
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            readOnly = readOnly,
            singleLine = singleLine,
            textStyle = (style ?: TextStyle(fontSize = 15.sp)).copy(color = textColor),
            cursorBrush = SolidColor(Color(colors.primary().toULong())),
            decorationBox = { inner ->
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .background(Color(colors.fieldColor().toULong()))
                        .padding(padding),
                ) {
                    if (value.isEmpty() && placeholder != null) {
                        Text(placeholder, color = Color(colors.textSecondary().toULong()), fontSize = 15.sp, maxLines = 1)
                    }
                    inner()
                }
            },
        )
    }
}
