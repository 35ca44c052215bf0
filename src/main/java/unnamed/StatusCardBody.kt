/*
 * What the home status card shows (HomeScreenContent): a dot in the state's colour, the state
 * (Connected / Starting… / Stopping… / Disconnected) and, while running, the uptime; a progress bar
 * in the state's colour (full while running, empty when stopped, sweeping while busy); then the
 * core's version and mode, and the port summary.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object StatusCardBody {
    @Composable
    @JvmStatic
    fun show(content: HomeScreenContent) {
        val colors = LocalColors.current.current
        val statusColor = Color(content.statusColor.toULong())
        val title = ComposeSupport.stringResource(
            when {
                content.isStopping -> R.string.home_stopping_btn
                content.isBusy -> R.string.home_starting_btn
                content.isRunning -> R.string.tile_connected
                else -> R.string.tile_disconnected
            },
            currentComposer,
        )
        // The card gives no content padding (HomeStatusComponents passes zero), so the body keeps
        // its text clear of the rounded corners itself.
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(10.dp).background(statusColor, CircleShape))
                Spacer(Modifier.width(10.dp))
                Text(
                    title,
                    modifier = Modifier.weight(1f).testTag("Home.StatusTitle"),
                    color = Color(colors.textPrimary().toULong()),
                    style = HomeStatusComponents.PrimaryTextStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (content.isRunning) {
                    Text(
                        content.elapsedText.value as String,
                        modifier = Modifier.testTag("Home.Uptime"),
                        color = Color(colors.textSecondary().toULong()),
                        style = HomeStatusComponents.SecondaryTextStyle,
                    )
                }
            }
            LinearProgressIndicator(
                progress = { (content.progress.value as Float).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().height(4.dp),
                color = statusColor,
                trackColor = statusColor.copy(alpha = 0.15f),
            )
            val config = content.state.config
            val details = listOfNotNull(
                content.state.version.takeIf { it.isNotEmpty() && it != "--" },
                config?.mode?.takeIf { it.isNotEmpty() },
                content.portSummary.takeIf { it.isNotEmpty() },
            ).joinToString(" · ")
            if (details.isNotEmpty()) {
                Text(
                    details,
                    modifier = Modifier.testTag("Home.StatusDetails"),
                    color = Color(colors.textSecondary().toULong()),
                    style = HomeStatusComponents.SecondaryTextStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
