/*
 * NodeListPolicy: the measure policy of ProxyComposables.ProxyNodeList, a grid of node cards.
 * layoutState gives the column count: a number (at least 1), or a Boolean "single column" flag
 * (true = 1 column, false = 2). Cards get equal widths with an 8 dp gap between columns and rows;
 * each row is as tall as its tallest card.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class NodeListPolicy(private val layoutState: State<*>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val columns = when (val value = layoutState.value) {
            is Number -> value.toInt().coerceAtLeast(1)
            is Boolean -> if (value) 1 else 2
            else -> 2
        }
        val gap = 8.dp.roundToPx()
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth.coerceAtLeast(0)
        val cellWidth = ((width - gap * (columns - 1)) / columns).coerceAtLeast(0)
        val placeables = measurables.map { it.measure(Constraints(cellWidth, cellWidth, 0, Constraints.Infinity)) }
        val rows = placeables.chunked(columns)
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        val height = (rowHeights.sum() + gap * (rows.size - 1).coerceAtLeast(0))
            .coerceIn(constraints.minHeight, if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MAX_VALUE)
        return layout(width, height) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, placeable -> placeable.place(c * (cellWidth + gap), y) }
                y += rowHeights[r] + gap
            }
        }
    }
}
