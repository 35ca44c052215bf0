/*
 * The small caption shown above a group of form fields or a settings section: the text in the
 * label typography and the muted on-surface colour, with a little space below it.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SectionLabels {
    /** The caption [text]; [modifier] defaults to Modifier, [extra] is unused by every caller. */
    @JvmStatic
    @Composable
    fun label(text: String, modifier: Modifier? = Modifier, extra: Any? = null) {
        Text(
            text = text,
            modifier = (modifier ?: Modifier).padding(start = 4.dp, bottom = 4.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
