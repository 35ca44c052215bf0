/*
 * The settings choice row (About page's update channel; SemanticsStates.ToggleSwitch's three-way
 * choice): the title with the selected option's label at the end; a click opens a material3
 * DropdownMenu of the options (each tagged "Dropdown.<label>"), and picking one calls onSelect with
 * its index. onDismiss hears the menu closing without a pick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DropdownUtils {
    @Composable
    @JvmStatic
    fun dropdown(
        title: String,
        options: List<String>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        summary: String? = null,
        onDismiss: (Any?) -> Unit = {},
    ) {
        val colors = LocalColors.current.current
        var expanded by remember { mutableStateOf(false) }
        Box(modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().heightIn(min = 56.dp)
                    .clickable(enabled = enabled) { expanded = true }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f), color = Color(colors.textPrimary().toULong()), fontSize = 16.sp)
                Text(summary ?: options.getOrElse(selectedIndex) { "" }, color = Color(colors.textSecondary().toULong()), fontSize = 14.sp)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false; onDismiss(null) }) {
                options.forEachIndexed { index, label ->
                    DropdownMenuItem(text = { Text(label) }, onClick = { expanded = false; onSelect(index) }, modifier = Modifier.testTag("Dropdown.$label"))
                }
            }
        }
    }
}
