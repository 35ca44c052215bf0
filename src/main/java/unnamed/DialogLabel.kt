/*
 * The caption row above a dialog's text field (ComposeBlockInvoker 5): the current value, or the
 * hint when there is none, with the caller's trailing content (an action over the field) at the
 * end. Parameters in the Java callers' order (value, hint, trailing, composer, flags).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DialogLabel {
    @JvmStatic
    fun show(value: String?, hint: String, trailing: Function2<Composer, Int, Any?>?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = LocalColors.current.current
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    if (value.isNullOrEmpty()) hint else value,
                    Modifier.weight(1f),
                    color = Color(colors.textSecondary().toULong()),
                    fontSize = 13.sp,
                )
                trailing?.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
