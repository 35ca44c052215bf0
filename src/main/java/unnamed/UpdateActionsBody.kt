/*
 * The rows of the update notes sheet's action card (UpdateActionsContent): "Update available: <version>"
 * and a button that opens the release page and hides the offer.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object UpdateActionsBody {
    @Composable
    @JvmStatic
    fun show(content: UpdateActionsContent) {
        val title = ComposeSupport.formattedStringResource(R.string.app_update_available, arrayOf(content.release.version), currentComposer)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Button(
                onClick = {
                    content.installer.open(content.context, content.release)
                    content.controller.dismissUpdate()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).testTag("About.UpdateOpen"),
            ) { Text(content.release.name.ifEmpty { content.release.version }) }
        }
    }
}
