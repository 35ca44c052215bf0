/*
 * SettingsSingletons: shared content of the settings list. emptyResults is the one list item shown when
 * a settings search matches nothing (SettingsScreenLambda stage 1 in search mode): the
 * "settings_search_empty" text, centred in the list's width.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object SettingsSingletons {
    @JvmField
    val emptyResults: @Composable LazyItemScope.() -> Unit = {
        Text(
            ComposeSupport.stringResource(R.string.settings_search_empty, currentComposer),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            textAlign = TextAlign.Center,
        )
    }
}
