/*
 * The rows of the age key sheet's action card (KeyActionsContent): "Secret key" and "Public key"
 * copy the key text to the clipboard, the last row generates a new pair (labelled by the caller).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object KeyActionsBody {
    @Composable
    @JvmStatic
    fun show(content: KeyActionsContent) {
        val secretLabel = ComposeSupport.stringResource(R.string.age_key_secret, currentComposer)
        val publicLabel = ComposeSupport.stringResource(R.string.age_key_public, currentComposer)
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            TextButton(
                onClick = { content.clipboard.setClipboardText(content.keyPair.secretKey) },
                modifier = Modifier.fillMaxWidth().testTag("AgeKey.CopySecret"),
            ) { Text(secretLabel) }
            TextButton(
                onClick = { content.clipboard.setClipboardText(content.keyPair.publicKey) },
                modifier = Modifier.fillMaxWidth().testTag("AgeKey.CopyPublic"),
            ) { Text(publicLabel) }
            TextButton(
                onClick = { content.actions.generate() },
                modifier = Modifier.fillMaxWidth().testTag("AgeKey.Generate"),
            ) { Text(content.label) }
        }
    }
}
