/*
 * OverrideSummary.summary: the line under an override's name in the overrides list: where it comes
 * from (local file or remote) and its format, e.g. "Remote · YAML".
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.calnolio.android.R

object OverrideSummary {
    @Composable
    @JvmStatic
    fun summary(entry: OverrideEntry): String {
        val origin = if (entry.isRemote()) {
            ComposeSupport.stringResource(R.string.override_source_remote, currentComposer)
        } else {
            ComposeSupport.stringResource(R.string.override_method_local, currentComposer)
        }
        return origin + " \u00b7 " + entry.source.value
    }
}
