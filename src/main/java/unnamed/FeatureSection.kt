/*
 * The grouped rows of the settings screens. addSection adds one section to a lazy list: a column
 * of its items, keyed by the section key, each item drawn by SettingsEntryItem as a settingsEntry
 * card; the first card has rounded top corners and the last rounded bottom corners, the ones
 * between are nearly square, so the section reads as one rounded group. The section's top gap
 * is the given spacing when the caller passed it (bit 3 of the default mask clear), 12 dp
 * otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object FeatureSection {

    @JvmStatic
    fun addSection(scope: LazyListScope, key: String, items: List<TabItem>, spacing: Float, defaults: Int) {
        val top = if (defaults and 8 == 0) spacing else 12f
        val lastIndex = items.lastIndex
        scope.item(key = key, contentType = "settings_section") {
            Column(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = top.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                items.forEachIndexed { index, item ->
                    key(item.key) {
                        SettingsEntryItem(index, lastIndex, item, 1f, 1f, null).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }

    /** The same section as addSection (the clash features list calls it so). */
    @JvmStatic
    fun show(scope: LazyListScope, key: String, items: List<TabItem>, spacing: Float, defaults: Int) =
        addSection(scope, key, items, spacing, defaults)

    /**
     * One row card of a section. containerColor and contentColor are packed colours (0 or left
     * to default: the theme's card and text colours); startFraction and endFraction scale the
     * rounding of the first row's top and the last row's bottom corners.
     */
    @Composable
    @JvmStatic
    fun settingsEntry(
        isFirst: Boolean,
        isLast: Boolean,
        modifier: Modifier,
        containerColor: Long = 0L,
        contentColor: Long = 0L,
        innerRadius: Float = 4f,
        outerRadius: Float = 20f,
        tonalElevation: Float = 0f,
        startFraction: Float,
        endFraction: Float,
        shape: Any?,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val colors = LocalColors.current.current
        val container = if (containerColor == 0L) Color(colors.cardBackground().toULong()) else Color(containerColor.toULong())
        val onContainer = if (contentColor == 0L) Color(colors.textPrimary().toULong()) else Color(contentColor.toULong())
        val topRadius = if (isFirst) (outerRadius * startFraction).coerceAtLeast(innerRadius) else innerRadius
        val bottomRadius = if (isLast) (outerRadius * endFraction).coerceAtLeast(innerRadius) else innerRadius
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = topRadius.dp, topEnd = topRadius.dp, bottomStart = bottomRadius.dp, bottomEnd = bottomRadius.dp),
            color = container,
            contentColor = onContainer,
            tonalElevation = tonalElevation.dp,
        ) {
            CompositionLocalProvider(LocalContentColor provides onContainer) {
                Box(Modifier.fillMaxWidth(), content = content)
            }
        }
    }
}
