/*
 * The closing button at the bottom of the app's sheets and dialogs (the age key sheet, the update
 * notes): a full-width text button, "Close" unless a label is given, optionally emphasised (filled)
 * and tagged for UI tests. Parameters in the callers' order: onClick, modifier, label, emphasised,
 * test tag, leading icon (an ImageVector, or null).
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object ModalSheet {
    @Composable
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        label: String? = null,
        emphasised: Boolean = false,
        testTag: String? = null,
        icon: Any? = null,
    ) {
        var m = (modifier ?: Modifier).fillMaxWidth()
        if (testTag != null) m = m.testTag(testTag)
        val text = label ?: ComposeSupport.stringResource(R.string.common_close, currentComposer)
        val content: @Composable () -> Unit = {
            if (icon is ImageVector) {
                Icon(icon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(text)
        }
        if (emphasised) {
            Button(onClick = onClick, modifier = m) { content() }
        } else {
            TextButton(onClick = onClick, modifier = m) { content() }
        }
    }
}
