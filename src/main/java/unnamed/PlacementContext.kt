/*
 * Java entry points to Placeable.PlacementScope's placement calls in the shapes the decompiled
 * layout blocks use: those taking IntOffset (a value class) or relying on default arguments
 * (zIndex 0, the default empty layer block), which Java cannot reach directly.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object PlacementContext {
    private val NoLayerBlock: GraphicsLayerScope.() -> Unit = {}

    /** placeable.place(IntOffset(packed)) */
    @JvmStatic
    fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        scope.run { placeable.place(intOffset(position)) }
    }

    /**
     * placeable.placeWithLayer(x, y, zIndex = 0, layerBlock); mask bit 3 set = default (empty)
     * layer block.
     */
    @JvmStatic
    fun placeWithLayer(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        x: Int,
        y: Int,
        layerBlock: Function1<GraphicsLayerScope, Unit>?,
        mask: Int,
    ) {
        val block = if (mask and 8 != 0 || layerBlock == null) NoLayerBlock else layerBlock
        scope.run { placeable.placeWithLayer(x, y, 0f, block) }
    }

    /** placeable.placeWithLayer(IntOffset(packed), zIndex = 0, layerBlock) */
    @JvmStatic
    fun placeWithOffset(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        position: Long,
        layerBlock: Function1<GraphicsLayerScope, Unit>?,
        mask: Int,
    ) {
        scope.run { placeable.placeWithLayer(intOffset(position), 0f, layerBlock ?: NoLayerBlock) }
    }

    /** placeable.placeRelativeWithLayer(x, y) with the default (empty) layer block. */
    @JvmStatic
    fun placeAtWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        scope.run { placeable.placeRelativeWithLayer(x, y) }
    }

    private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
