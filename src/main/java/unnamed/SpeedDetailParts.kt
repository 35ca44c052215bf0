/*
 * The speed detail dialog's list (ContentComposable over the active connections): one SpeedItem
 * per connection (value: its id, the list key; label: host or name; detail: its current rates),
 * drawn by ConnectionListContent, keyed through ContentComposable variant 0. SizeAnimations is
 * the Java entry to animateContentSize with a spring of IntSize.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One active connection on the speed detail list. */
class SpeedItem(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val detail: String,
)

/** The list content: one row per item, keyed by ContentComposable variant 0 (the item's value). */
class ConnectionListContent(private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val keyOf = ContentComposable(items as kotlinx.collections.immutable.ImmutableList<*>, 0)
        scope.items(items.size, key = { index -> keyOf.invoke(0, index) ?: index }) { index ->
            val item = items[index] as SpeedItem
            val colors = LocalColors.current.current
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(item.label, color = Color(colors.textPrimary().toULong()), fontSize = 14.sp)
                Text(item.detail, color = Color(colors.textSecondary().toULong()), fontSize = 12.sp)
            }
        }
    }
}

object SizeAnimations {
    /** A boxed IntSize from its packed value (width in the upper 32 bits). */
    @JvmStatic
    fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateSize(modifier: Modifier, spec: FiniteAnimationSpec<*>): Modifier =
        modifier.animateContentSize(spec as FiniteAnimationSpec<IntSize>)
}
