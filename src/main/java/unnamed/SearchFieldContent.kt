/*
 * The decoration box of SearchPanel's text field: the inner field, with the status's own text as
 * the hint while the query is empty.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

class SearchFieldContent(
    private val status: ProxyStatus,
    private val onQueryChange: Function1<Any?, Any?>,
    private val textState: State<TextFieldValue>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    private val body: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
            if (textState.value.text.isEmpty() && status.text.isNotEmpty()) {
                Text(status.text, color = LocalContentColor.current.copy(alpha = 0.5f))
            }
            innerTextField()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        (body as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>).invoke(innerTextField, composer, changed)
    }
}
