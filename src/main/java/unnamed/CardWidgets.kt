/*
 * The app's cards: a material3 Card on the theme's card colour with rounded corners, holding a
 * column of content. The parameters follow the callers' order (modifier, elevation in dp, shape,
 * colours, content), so their composer flags and default masks apply unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CardWidgets {

    @Composable
    @JvmStatic
    fun card(
        modifier: Modifier? = Modifier,
        elevation: Float = 0f,
        shape: Shape? = null,
        colors: CardColors? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val theme = LocalColors.current.current
        Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: RoundedCornerShape(20.dp),
            colors = colors ?: CardDefaults.cardColors(
                containerColor = Color(theme.cardBackground().toULong()),
                contentColor = Color(theme.textPrimary().toULong()),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
            content = content,
        )
    }
}
