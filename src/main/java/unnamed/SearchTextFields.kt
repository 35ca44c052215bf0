/*
 * LabelText's field: the text shown read-only in the given style and colour (0 = the style's own),
 * with the placeholder when the text is empty. The callbacks are LabelText's constant no-ops.
 */
@file:JvmName("SearchTextFields")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun textField(
    placeholder: String = "",
    onValueChange: Function1<*, *>? = null,
    label: Function1<*, *>? = null,
    isError: Boolean = false,
    trailing: Function1<*, *>? = null,
    modifier: Modifier = Modifier,
    value: String = "",
    enabled: Boolean = false,
    color: Long = 0L,
    style: TextStyle = TextStyle.Default,
    extra: Any? = null,
) {
    val shown = if (value.isEmpty()) placeholder else value
    Text(
        text = shown,
        modifier = modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        style = style,
    )
}
