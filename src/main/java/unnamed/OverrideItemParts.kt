/*
 * Parts of an override entry's card. actionButton is one of the card's small actions (edit,
 * update, delete): an icon-only button whose label is its content description, dimmed while
 * disabled.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object OverrideItemParts {

    @Composable
    @JvmStatic
    fun actionButton(icon: ImageVector, label: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        val tint = Color(LocalColors.current.current.iconTint().toULong())
        Box(
            modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable(enabled = enabled, onClickLabel = label, onClick = onClick)
                .alpha(if (enabled) 1f else 0.38f),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = label, modifier = Modifier.size(20.dp), tint = tint)
        }
    }
}
