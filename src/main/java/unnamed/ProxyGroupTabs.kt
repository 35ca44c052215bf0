/*
 * The proxy tab's row of group tabs (ProxyComposables.ProxyNodeCard's LazyRow):
 * - NodeClickHandler: the row's LazyListScope content, one tab per group name; the selected one
 *   (== selected) is filled with the accent colour; a click calls onSelect(name).
 * - ProxyTabRow.decorate: the row's bottom hairline.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class NodeClickHandler(
    private val groups: List<*>,
    private val selected: String,
    private val onSelect: Function1<Any?, Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(groups.map { it.toString() }, key = { it }) { name ->
            GroupTab(name, name == selected) { onSelect.invoke(name) }
        }
    }
}

@Composable
private fun GroupTab(name: String, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalColors.current.current
    val container = if (selected) Color(colors.accent().toULong()) else Color.Transparent
    val content = if (selected) Color.White else Color(colors.textSecondary().toULong())
    Text(
        name,
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(container)
            .selectable(selected = selected, role = Role.Tab, onClick = onClick)
            .testTag("Proxy.GroupTab.$name")
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = content,
        fontSize = 13.sp,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
    )
}

object ProxyTabRow {
    private val line = Color(0x1F000000)

    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier.drawBehind {
        drawLine(line, Offset(0f, size.height - 0.5f), Offset(size.width, size.height - 0.5f), 1f)
    }
}
