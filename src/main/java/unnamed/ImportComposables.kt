/*
 * The subscription's update proxy mode as a section: one chip per mode (direct, system proxy, the
 * running core's proxy), the current one selected; a tap hands the chosen mode to onSelect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object ImportComposables {
    @Composable
    @JvmStatic
    fun section(mode: ImportCallbacks, onSelect: Function1<ImportCallbacks, Unit>) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (entry in ImportCallbacks.entries) {
                FilterChip(
                    selected = entry == mode,
                    onClick = { onSelect(entry) },
                    label = { Text(entry.value) },
                    modifier = Modifier.testTag("Subscription.UpdateProxyMode." + entry.value),
                )
            }
        }
    }
}
