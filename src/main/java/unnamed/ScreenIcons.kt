/*
 * Icons of the proxy and override screens that no holder keeps yet, made once on first use:
 * check (the selected node; IconProvider 20), close (the group header's unfix button;
 * IconProvider 22) and edit (a pencil, for the override item's edit button; drawn here like
 * AppIcons' stroked icons). The pin of a fixed node is AppIcons.Pin.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ScreenIcons {
    @JvmStatic val check: ImageVector by lazy { IconProvider(20).invoke() as ImageVector }
    @JvmStatic val close: ImageVector by lazy { IconProvider(22).invoke() as ImageVector }

    @JvmStatic val edit: ImageVector by lazy {
        ImageVector.Builder("Edit", 24.dp, 24.dp, 24f, 24f).apply {
            path(
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                moveTo(4f, 20f); lineTo(8f, 19f); lineTo(19f, 8f); lineTo(16f, 5f); lineTo(5f, 16f); close()
                moveTo(14f, 7f); lineTo(17f, 10f)
            }
        }.build()
    }
}
