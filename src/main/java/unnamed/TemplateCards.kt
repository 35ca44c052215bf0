/*
 * The rule-override template card (ComposeContentLambda2 17): the template's name over its rule
 * count, highlighted while selected, run onClick when tapped, with the trailing row content (the
 * card's delete button, ComposeContentLambda2 18) at the end. The parameter order is the callers'
 * (flags first, composer fifth), as in SuspendUtils.showDialog.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TemplateCards {
    @JvmStatic
    fun card(
        changed: Int,
        defaults: Int,
        trailing: Any?,
        onClick: Function0<Unit>,
        composer: Composer,
        modifier: Modifier?,
        title: String,
        summary: String?,
        selected: Boolean,
        enabledOnly: Boolean,
    ) {
        val content: @Composable () -> Unit = {
            Card(modifier ?: Modifier, title, summary, selected, onClick, trailing)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Card(modifier: Modifier, title: String, summary: String?, selected: Boolean, onClick: () -> Unit, trailing: Any?) {
        val colors = LocalColors.current.current
        val background = if (selected) Color(colors.primary().toULong()).copy(alpha = 0.12f) else Color(colors.cardBackground().toULong())
        Row(
            modifier.fillMaxWidth().background(background).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(colors.textPrimary().toULong()), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                if (!summary.isNullOrEmpty()) Text(summary, color = Color(colors.textSecondary().toULong()), fontSize = 13.sp)
            }
            @Suppress("UNCHECKED_CAST")
            trailing?.let { Lambdas.function3<RowScope, Composer, Int, Any?>(it) }?.invoke(this, currentComposer, 0)
        }
    }
}
