/*
 * The app's icon buttons: a clickable box of the given size (width and height in dp, 40 by
 * default) with a ripple, drawing its icon (an ImageVector tinted with the given packed colour,
 * the theme's icon colour when 0, or composable content) at half opacity while disabled; an
 * ImageVector is described by its name ("Add", "Close"), as accessibility and the start find it. The
 * parameters follow the callers' order (onClick, modifier, enabled, emphasised, tint, icon
 * rotation, width, height, icon), so their composer flags and default masks apply unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object IconButtons {

    @Composable
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        emphasised: Boolean = false,
        tint: Long = 0L,
        rotation: Float = 0f,
        width: Float = 40f,
        height: Float = 40f,
        icon: Any?,
    ) {
        val colors = LocalColors.current.current
        val iconColor = if (tint == 0L) Color(colors.iconTint().toULong()) else Color(tint.toULong())
        val background = if (emphasised) Color(colors.primary().toULong()).copy(alpha = 0.12f) else Color.Transparent
        Box(
            (modifier ?: Modifier)
                .size(width.dp, height.dp)
                .clip(CircleShape)
                .background(background)
                .clickable(enabled = enabled, onClick = onClick)
                .alpha(if (enabled) 1f else 0.38f),
            contentAlignment = Alignment.Center,
        ) {
            when (icon) {
                is ImageVector -> Icon(
                    icon,
                    contentDescription = icon.name,
                    modifier = Modifier.size((minOf(width, height) * 0.6f).dp).rotate(rotation),
                    tint = iconColor,
                )
                is Function2<*, *, *> -> CompositionLocalProvider(LocalContentColor provides iconColor) {
                    @Suppress("UNCHECKED_CAST")
                    (icon as @Composable () -> Unit)()
                }
                else -> Unit
            }
        }
    }
}
