/*
 * A card's content lambda over one captured value, by kind. Kind 1 (ComposeContentLambda2 2, the
 * About page's update card): "Update available: <version>" over the release's title.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R

class ComposableFunction2(@JvmField val kind: Int, @JvmField val value: Any?) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val release = value as ReleaseInfo
        val colors = LocalColors.current.current
        Column(Modifier.padding(16.dp)) {
            Text(
                ComposeSupport.formattedStringResource(R.string.app_update_available, arrayOf<Any?>(release.version), currentComposer),
                color = Color(colors.textPrimary().toULong()), fontSize = 16.sp, fontWeight = FontWeight.Medium,
            )
            if (release.name.isNotEmpty() && release.name != release.version) {
                Text(release.name, color = Color(colors.textSecondary().toULong()), fontSize = 13.sp)
            }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
