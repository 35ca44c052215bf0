/*
 * The settings switch row (About page's check-on-startup toggle): the title over an optional
 * summary, with a material3 Switch at the end; a click on the row flips the switch too.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ToggleUtils {
    @Composable
    @JvmStatic
    fun toggleItem(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        title: String,
        modifier: Modifier,
        summary: String? = null,
        icon: Any? = null,
        enabled: Boolean = true,
    ) {
        val colors = LocalColors.current.current
        Row(
            modifier.fillMaxWidth().heightIn(min = 56.dp)
                .clickable(enabled = enabled) { onCheckedChange(!checked) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(colors.textPrimary().toULong()), fontSize = 16.sp)
                if (summary != null) Text(summary, color = Color(colors.textSecondary().toULong()), fontSize = 13.sp)
            }
            Spacer(Modifier.width(12.dp))
            Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
    }
}
