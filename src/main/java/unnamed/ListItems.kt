/*
 * ListItems.row: a list row (title, optional summary, trailing content, optional click) for Java
 * callers that pass the decompiled 14 slots: modifier, title, title colours, summary, summary
 * colours, leading, trailing, bottom, padding, onClick, and four slots left at their defaults
 * (null / false). Null slots are left out. Drawn as a material3 ListItem (CacheDialogs.showTtlText,
 * ComposeContentLambda2 kind 9).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ListItems {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun row(
        modifier: Modifier?, title: String?, titleColors: Any?, summary: String?, summaryColors: Any?,
        leading: Any?, trailing: Any?, bottom: Any?, padding: Any?, onClick: Function0<*>?,
        holdDown: Any?, selected: Boolean, enabled: Boolean, interaction: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val lead = leading as? Function2<Composer, Int, Any?>
        val trail = trailing as? Function2<Composer, Int, Any?>
        val content: @Composable () -> Unit = {
            ListItem(
                headlineContent = { Text(title.orEmpty()) },
                modifier = (modifier ?: Modifier).then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier),
                supportingContent = summary?.let { s -> { Text(s) } },
                leadingContent = lead?.let { f -> { f.invoke(currentComposer, 0) } },
                trailingContent = trail?.let { f -> { f.invoke(currentComposer, 0) } },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
