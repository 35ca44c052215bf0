/*
 * LayoutParts.navigationCard: one of the home screen's tool cards (providers, connections, logs,
 * DNS): a card with a title and a one-line description that opens the tool's page when tapped.
 * enabled is false while the tools cannot be used (no core running): the card is dimmed and
 * does nothing.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object LayoutParts {
    @Composable
    @JvmStatic
    fun navigationCard(modifier: Modifier?, title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit) {
        val colors = LocalColors.current.current
        Card(
            modifier = (modifier ?: Modifier).alpha(if (enabled) 1f else 0.5f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(colors.cardBackground().toULong())),
        ) {
            Column(Modifier.clickable(enabled = enabled, onClick = onClick).padding(14.dp)) {
                Text(title, color = Color(colors.textPrimary().toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                Text(
                    subtitle,
                    Modifier.padding(top = 2.dp),
                    color = Color(colors.textSecondary().toULong()),
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
