/*
 * The draw node of the app's press/hover/focus indication: DynamicNotifier kind 2 counts the
 * interactions of its source and sets pressed, hovered and focused here, then invalidates the
 * draw. The node draws the content and, over it, a translucent layer in [color] whose alpha sums
 * the active states (hovered 0.06, focused 0.08, pressed 0.1).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class IndicationNode(var color: Color = Color.Black) : Modifier.Node(), DrawModifierNode {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        var alpha = 0f
        if (hovered) alpha += 0.06f
        if (focused) alpha += 0.08f
        if (pressed) alpha += 0.1f
        if (alpha > 0f) {
            drawRect(color = color.copy(alpha = alpha))
        }
    }
}
