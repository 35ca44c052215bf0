/*
 * The home screen's control buttons. actionButton is one labelled button of the control row: its
 * label in the given colour on a tinted container (the given container colour, or the label colour
 * at 12 % opacity), disabled when enabled is false, with an optional label size in sp (14 by
 * default); the parameters follow the callers' order, so their composer flags and default masks
 * apply unchanged. spacer is the gap between two buttons of the row. buttons draws the row
 * (HomeButtons' kind-1 content) in a card.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object GroupingRules {

    @Composable
    @JvmStatic
    fun actionButton(
        text: String,
        color: Long,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        containerColor: Long = 0L,
        fontSize: Float = 14f,
    ) {
        // A call with a content colour (the idle start button) is a filled button in the colour it
        // names, labelled in the scheme's matching content colour so the text stays readable; the
        // others are tinted buttons labelled in their colour.
        val label = if (containerColor != 0L) MaterialTheme.colorScheme.contentColorFor(Color(color.toULong())) else Color(color.toULong())
        val container = if (containerColor != 0L) Color(color.toULong()) else label.copy(alpha = 0.12f)
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = container,
                contentColor = label,
                disabledContainerColor = container.copy(alpha = container.alpha * 0.5f),
                disabledContentColor = label.copy(alpha = 0.5f),
            ),
        ) {
            Text(text, fontSize = fontSize.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        }
    }

    /** The control row in a card: which buttons show follows the four state flags. */
    @Composable
    @JvmStatic
    fun buttons(
        restartAction: () -> Unit,
        stopAction: () -> Unit,
        reloadAction: () -> Unit,
        startAction: () -> Unit,
        isStopping: Boolean,
        isStarting: Boolean,
        isReloading: Boolean,
        isReloadInProgress: Boolean,
    ) {
        val row = HomeButtons(isStopping, isStarting, isReloading, isReloadInProgress, reloadAction, stopAction, restartAction, startAction)
        // The row inside takes weight 1 of the card's column, so the card needs a bounded height
        // (the home tab scrolls): the start button's 46 dp.
        CardWidgets.card(Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(46.dp)) {
            row.invoke(this, currentComposer, 0)
        }
    }

    /** The 8 dp gap between two buttons of the control row. */
    @JvmStatic
    fun spacer(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(Modifier.width(8.dp)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
