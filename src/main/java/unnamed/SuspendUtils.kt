/*
 * Compose helpers and close routines for a WebSocketSession. Dialog fills showDialogContent with
 * default colors and shape. ToggleIcon draws a chevron tinted by the enabled flag. The collect
 * routines turn a status or an error into a status, pass it to collect and then await close.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession

@Composable
fun Dialog(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    icon: DialogIcon? = null,
    onDismiss: () -> Unit,
    selected: Boolean = false,
    showTrailing: Boolean = true,
) {
    showDialogContent(
        modifier,
        text,
        DialogDefaults.titleColors(),
        subtitle,
        DialogDefaults.subtitleColors(),
        icon,
        { DialogTrailing(showTrailing) },
        null,
        DialogDefaults.shape,
        onDismiss,
        null,
        selected,
        showTrailing,
        null,
    )
}

@Composable
fun IconAnchorScope.ToggleIcon(
    enabled: Boolean,
) {
    val primary = LocalColors.current.current.primaryValue
    val secondary = LocalColors.current.current.secondaryValue
    // The tint pair is rebuilt only when a theme color changes, and the producer only when the
    // pair or enabled changes.
    val tints = remember(primary, secondary) { IconTint(primary, secondary) }
    val tint = remember(tints, enabled) {
        val color = if (enabled) tints.on else tints.off
        ColorProducer { color }
    }
    val layoutDirection = LocalLayoutDirection.current
    TintedIcon(
        AppIcons.Chevron,
        null,
        Modifier
            .size(width = 10.dp, height = 16.dp)
            .graphicsLayer { if (layoutDirection == LayoutDirection.Rtl) scaleX = -1f }
            .anchor(),
        tint,
    )
}

suspend fun WebSocketSession.collectJob(
    status: CloseReason,
) {
    // Failures while closing are ignored.
    try {
        outgoing.send(Frame.Close(status))
        flush()
    } catch (error: Throwable) {
    }
}

suspend fun WebSocketSession.collectIn() {
    collectJob(CloseReason(code = 1000, message = ""))
}

suspend fun WebSocketSession.collectJob(error: Throwable) {
    // Cancellation gives code 1000 with an empty reason; any other error gives code 1011 with its
    // text shortened.
    val status = if (error !is CancellationException) {
        val message = buildString {
            val text = error.toString()
            var width = 0
            var end = 0
            // Cut the reason before the character that would exceed 123 encoded units.
            while (end < text.length) {
                val charWidth = encodedCharSize(text, end)
                if (width + charWidth > 123) break
                width += charWidth
                // A width of 4 is taken as a two-char pair, so end skips both chars and never
                // splits the pair. For example, at width 121 a next char of width 3 breaks the
                // loop, so 121 units are kept.
                end += if (charWidth == 4) 2 else 1
            }
            if (end == text.length) {
                append(text)
            } else {
                append(text.substring(0, end))
            }
        }
        CloseReason(code = 1011, message = message)
    } else {
        CloseReason(code = 1000, message = "")
    }
    collectJob(status)
}

// The UTF-8 size of the character at index: 1 to 3, or 4 for a surrogate pair (both chars).
private fun encodedCharSize(text: String, index: Int): Int {
    val c = text[index].code
    return when {
        c < 0x80 -> 1
        c < 0x800 -> 2
        Character.isHighSurrogate(text[index]) && index + 1 < text.length &&
            Character.isLowSurrogate(text[index + 1]) -> 4
        // A lone surrogate is written as the one-byte replacement '?'.
        c in 0xd800..0xdfff -> 1
        else -> 3
    }
}
