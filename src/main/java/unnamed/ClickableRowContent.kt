/*
 * The content of ComposeContentLambda2 0 and 1 (the item column under the content padding): a
 * full-width row with a title, an optional summary line, that calls onClick when tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ClickableRowContent(
    private val title: String,
    private val summary: String?,
    private val onClick: Function0<*>,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Row() }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Row() {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = summary?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() },
        )
    }
}
