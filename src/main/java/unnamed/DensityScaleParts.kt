/*
 * The pieces of the density-scale setting row (DensityScaleSettings) and of the WebDAV
 * listing it also parses: the slider colours taken from the theme, the value label, the slider
 * itself (material3 Slider over 0.8..1.2 reporting through the remembered callbacks), the press
 * tracker that marks the slider as being dragged, and the sort key of the WebDAV entries
 * (DavEntry, WebDavSupport.kt).
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The eight theme colours the scale slider is drawn with (packed Color values). */
class ScaleSliderColors(
    @JvmField val content: Long,
    @JvmField val muted: Long,
    @JvmField val outline: Long,
    @JvmField val accent: Long,
    @JvmField val surface: Long,
    @JvmField val background: Long,
    @JvmField val track: Long,
    @JvmField val thumb: Long,
)

/** The slider's look; one style so far. */
enum class SliderStyles { DEFAULT }

/** The value text at the end of the scale row ("1.1x" or the default label). */
class ScaleLabel(private val muted: Boolean, private val text: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val colors = LocalColors.current.current
        Text(text, color = Color((if (muted) colors.textSecondary() else colors.primary()).toULong()), fontSize = 14.sp)
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The slider under the scale row: value, the latest onValueChange and onValueChangeFinished
 * (remembered as updated states), the range and colours.
 */
class ScaleSliderContent(
    private val value: Float,
    private val onValueChange: State<*>,
    private val range: ClosedFloatingPointRange<Float>,
    private val colors: ScaleSliderColors,
    private val style: SliderStyles,
    private val onValueChangeFinished: State<*>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        Slider(
            value = value,
            onValueChange = { (onValueChange.value as (Float) -> Unit).invoke(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            valueRange = range,
            onValueChangeFinished = { (onValueChangeFinished.value as () -> Unit).invoke() },
            colors = SliderDefaults.colors(
                thumbColor = Color(colors.thumb.toULong()),
                activeTrackColor = Color(colors.accent.toULong()),
                inactiveTrackColor = Color(colors.track.toULong()),
            ),
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** Kind 1: keeps `dragging` true while a pointer is down on the row (the scale is reported on release). */
class PointerHandler(private val kind: Int, private val dragging: State<*>) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun PointerInputScope.invoke() {
        val flag = dragging as MutableState<Boolean>
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            flag.value = true
            waitForUpOrCancellation()
            flag.value = false
        }
    }
}

/** Kind 19: the sort key of a DavEntry, its modified time (newest first, see DensityScaleSettings). */
class DavEntrySelector(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(entry: Any?): Comparable<*>? = (entry as DavEntry).modified
}
