/*
 * The settings item with a title, an optional summary, a value slot at the end and a content slot
 * below (the density-scale row puts its slider there). ItemColors is a text colour pair (enabled,
 * disabled); Inputs gives the theme's title and summary colours and the row's inner padding.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ItemColors(@JvmField val color: Long, @JvmField val disabledColor: Long) {
    fun of(enabled: Boolean): Color = Color((if (enabled) color else disabledColor).toULong())
}

object Inputs {
    @JvmField
    val defaultPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 16.dp)

    /** The title colours; color 0 takes the theme's primary text colour. */
    @Composable
    @JvmStatic
    fun primaryColors(color: Long): ItemColors {
        val colors = LocalColors.current.current
        val c = if (color == 0L) colors.textPrimary() else color
        return ItemColors(c, colors.textSecondary())
    }

    /** The summary colours; color 0 takes the theme's secondary text colour. */
    @Composable
    @JvmStatic
    fun secondaryColors(color: Long): ItemColors {
        val colors = LocalColors.current.current
        val c = if (color == 0L) colors.textSecondary() else color
        return ItemColors(c, colors.textSecondary())
    }
}

object SettingsItems {
    @Composable
    @JvmStatic
    fun settingsItem(
        modifier: Modifier,
        title: String?,
        titleColors: ItemColors,
        summary: String?,
        summaryColors: ItemColors,
        leading: Function2<Composer, Int, Any?>?,
        trailing: Function2<Composer, Int, Any?>?,
        bottom: Function2<Composer, Int, Any?>?,
        padding: PaddingValues,
        onClick: (() -> Unit)?,
        holdDown: Any? = null,
        selected: Boolean = false,
        enabled: Boolean,
        interaction: Any?,
    ) {
        Column(
            modifier.fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
                .padding(padding),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                leading?.invoke(currentComposer, 0)
                Column(Modifier.weight(1f)) {
                    if (title != null) Text(title, color = titleColors.of(enabled), fontSize = 16.sp)
                    if (summary != null) Text(summary, color = summaryColors.of(enabled), fontSize = 13.sp)
                }
                trailing?.invoke(currentComposer, 0)
            }
            bottom?.invoke(currentComposer, 0)
        }
    }
}
