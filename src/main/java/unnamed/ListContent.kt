/*
 * A dialog's pick list (ComposeBlockInvoker 10, kind 26, the content of the dialog's card): one row
 * per item with a radio button; tapping a row puts that item into `input`, the dialog's selection,
 * which its confirm action hands on.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ListContent(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val input: MutableState<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val colors = LocalColors.current.current
        LazyColumn(Modifier.fillMaxWidth()) {
            items(items.size) { index ->
                val item = items[index]
                Row(
                    Modifier.fillMaxWidth().clickable { input.value = item }.padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = input.value == item, onClick = { input.value = item })
                    Text(item.toString(), color = Color(colors.textPrimary().toULong()))
                }
            }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
