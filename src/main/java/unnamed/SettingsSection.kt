/*
 * A settings sub-page: a top bar with a back button and the page title, over a lazy list that
 * the caller fills (sections added with FeatureSection.addSection). topPadding is the gap above
 * the first section. show is the same page (the DNS settings page calls it so).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SettingsSection {
    @Composable
    @JvmStatic
    fun render(title: String, onBack: () -> Unit, topPadding: Float = 0f, content: LazyListScope.() -> Unit) {
        val colors = LocalColors.current.current
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("\u2190", fontSize = 20.sp, color = Color(colors.textPrimary().toULong())) }
                Text(title, fontSize = 20.sp, color = Color(colors.textPrimary().toULong()))
            }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(top = topPadding.dp, bottom = 16.dp), content = content)
        }
    }

    @Composable
    @JvmStatic
    fun show(title: String, onBack: () -> Unit, topPadding: Float = 0f, content: LazyListScope.() -> Unit) =
        render(title, onBack, topPadding, content)
}
