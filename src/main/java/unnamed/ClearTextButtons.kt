/*
 * The clear button at the end of a text field (ComposeLambda 13: the dialog input's trailing
 * content, bound to TextFieldState.clearText): a small icon button with a cross.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ClearTextButtons {
    private val cross: ImageVector by lazy {
        ImageVector.Builder("Clear", 24.dp, 24.dp, 24f, 24f).apply {
            path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round) {
                moveTo(6f, 6f); lineTo(18f, 18f)
                moveTo(18f, 6f); lineTo(6f, 18f)
            }
        }.build()
    }

    @JvmStatic
    @Composable
    fun render(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(cross, ComposeSupport.stringResource(com.calnolio.android.R.string.common_close, currentComposer))
        }
    }
}
