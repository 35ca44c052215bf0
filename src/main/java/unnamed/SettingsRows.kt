/*
 * The clickable rows of the settings pages. showDialogContent lays out one row: an optional
 * leading icon, the title over an optional subtitle, and a trailing slot (a chevron by default),
 * on the row's shape, highlighted when selected. Dialog (SuspendUtils.kt) fills it with the
 * default colours and shape of DialogDefaults; SuspendUtils.showDialog is the Java entry to Dialog.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A row's leading icon. */
typealias DialogIcon = ImageVector

object DialogDefaults {
    /** Row titles: the theme's main text colour. */
    @Composable
    fun titleColors(): Color = Color(LocalColors.current.current.textPrimary().toULong())

    /** Row subtitles: the theme's secondary text colour. */
    @Composable
    fun subtitleColors(): Color = Color(LocalColors.current.current.textSecondary().toULong())

    /** Rows sit inside a section card, which rounds the group; the row itself is square. */
    val shape: Shape = RoundedCornerShape(0.dp)
}

/** The trailing chevron of a row, when shown. */
@Composable
fun DialogTrailing(show: Boolean) {
    if (show) {
        Icon(
            AppIcons.Chevron,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = DialogDefaults.subtitleColors(),
        )
    }
}

@Composable
fun showDialogContent(
    modifier: Modifier,
    text: String,
    titleColor: Color,
    subtitle: String?,
    subtitleColor: Color,
    icon: DialogIcon?,
    trailing: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    shape: Shape,
    onClick: () -> Unit,
    value: String?,
    selected: Boolean,
    showTrailing: Boolean,
    badge: (@Composable () -> Unit)?,
) {
    val colors = LocalColors.current.current
    val background = if (selected) Color(colors.primary().toULong()).copy(alpha = 0.12f) else Color.Transparent
    Row(
        modifier
            .fillMaxWidth()
            .clip(shape)
            .background(background)
            .clickable(onClick = onClick)
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) {
            leading()
            Spacer(Modifier.size(16.dp))
        } else if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(colors.primary().toULong()))
            Spacer(Modifier.size(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(text, color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = subtitleColor, fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
        if (value != null) {
            Spacer(Modifier.size(8.dp))
            Text(value, color = subtitleColor, fontSize = 14.sp, maxLines = 1)
        }
        if (badge != null) {
            Spacer(Modifier.size(8.dp))
            badge()
        }
        if (showTrailing && trailing != null) {
            Spacer(Modifier.size(8.dp))
            trailing()
        }
    }
}

object SuspendUtils {
    /**
     * Java entry to Dialog: a settings row with an optional icon, a title and an optional summary
     * that runs onClick when tapped. The two leading ints are the callers' composer flags; the
     * trailing flags are passed at their defaults (not selected, chevron shown).
     */
    @JvmStatic
    fun showDialog(
        changed: Int,
        defaults: Int,
        icon: DialogIcon?,
        onClick: Function0<Unit>,
        composer: Composer,
        modifier: Modifier?,
        title: String,
        summary: String?,
        selected: Boolean,
        showTrailing: Boolean,
    ) {
        val content: @Composable () -> Unit = {
            Dialog(
                text = title,
                modifier = modifier ?: Modifier,
                subtitle = summary,
                icon = icon,
                onDismiss = { onClick.invoke() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
