/*
 * A row for one key/value entry (ComposeBlockInvoker 0, the restart call of this composable; nothing
 * in the build draws it yet, so its look is a reading of its parameters): the key, with the value
 * under it, opens the entry on tap (onClick); a Boolean value is shown as a switch that reports the
 * new value (onChange); the trailing close button removes the entry (onDismiss).
 * Parameters in the Java caller's order (entry, onClick, onChange, onDismiss, composer, flags).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object EntryRow {
    @JvmStatic
    @Composable
    fun show(entry: ListEntry, onClick: () -> Unit, onChange: (Any?) -> Unit, onDismiss: () -> Unit) {
        val value = entry.value
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(entry.key.toString())
                if (value !is Boolean) Text(value.toString())
            }
            if (value is Boolean) Switch(checked = value, onCheckedChange = { onChange(it) })
            IconButton(onClick = onDismiss) {
                Icon(ScreenIcons.close, ComposeSupport.stringResource(R.string.common_delete, currentComposer))
            }
        }
    }
}
