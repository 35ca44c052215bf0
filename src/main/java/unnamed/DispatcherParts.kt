/*
 * The small types ResultDispatcher's cases read (one class per thing, with only the members those
 * cases use). Apart from LibraryRowContent (own file) and the log export request, nothing in this
 * build constructs the cases that use them yet; each says which case reads it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.calnolio.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Case 0: a small round mark of [size] dp turned by a rotation, in a colour. */
object RotatedIndicator {
    @JvmStatic
    fun rotated(modifier: Modifier, degrees: Float, size: Float): Modifier = modifier.size(size.dp).rotate(degrees)

    /** modifier with a [shape] (default a circle) background of the packed colour; mask bit 2: default shape. */
    @JvmStatic
    fun create(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 4 != 0 || shape == null) CircleShape else shape)
}

/** Case 2: which log the export writes. */
class LogExportRequest(@JvmField val source: LogCategory)

/** Case 2: addresses in exported log lines are masked (scheme kept, the rest replaced). */
object LogSanitizer {
    @JvmField
    val URL_PATTERN: Regex = Regex("[A-Za-z][A-Za-z0-9+.-]*://[^\\s\"'<>]+")
}

/** Case 2: the replacement for one matched address: its scheme, then three stars. */
class UrlMask : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = match.value.substringBefore("://") + "://***"
}

/** Cases 6 and 7: a listener known by its id. */
class RegisteredListener(@JvmField val id: Int)

/** Case 6: where listeners are registered. */
class ListenerRegistry {
    @JvmField
    val listeners: MutableList<RegisteredListener> = ArrayList()
}

/** Case 6: DisposableEffect result that takes the listener out of the registry. */
class DisposeAction(
    private val kind: Int,
    private val listener: RegisteredListener,
    private val registry: ListenerRegistry,
) : DisposableEffectResult {
    override fun dispose() {
        registry.listeners.remove(listener)
    }
}

/** Cases 7 and 16: DisposableEffect result for one registration (a host listener leaves its host). */
class DisposeCallback(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (target is HostListener) target.host.listeners().remove(target)
    }
}

/** Case 8: hands a value to the handler registered under a key. */
class EventDispatcher {
    @JvmField
    val handlers: MutableMap<EventKey, (Any?) -> Unit> = HashMap()

    fun dispatch(key: EventKey, value: Any?) {
        handlers[key]?.invoke(value)
    }
}

/** Case 8: an event key. */
data class EventKey(@JvmField val name: String)

/** Case 13: a text field's current text and packed selection (start << 32 | end). */
class FieldSnapshot(@JvmField val text: String, @JvmField val selection: Long)

/** Case 13: the field whose selection goes with each change. */
class FieldController(private var snapshot: FieldSnapshot) {
    fun current(): FieldSnapshot = snapshot

    fun set(value: FieldSnapshot) {
        snapshot = value
    }
}

/** Case 13: a change of a field's value. */
class ChangeEvent(@JvmField val value: Any?)

/** Cases 14 and 15: the performance settings over the core-settings store. */
class PerformanceSettingsModel(@JvmField val repository: SettingsStore)

/** Case 14: the performance list's header items. */
object PerformanceItems {
    @JvmField
    val HEADER: Function3<LazyItemScope, Composer, Int, Unit> = { _, composer, _ ->
        compose(composer) { SectionLabels.label(ComposeSupport.stringResource(R.string.performance_settings_title, currentComposer), Modifier, null) }
    }

    /** The page's resources have no subtitle for this list, so the subheader is an empty item. */
    @JvmField
    val SUBHEADER: Function3<LazyItemScope, Composer, Int, Unit> = { _, _, _ -> }
}

/** Case 14: row 1 is the GEO data mode switch, row 2 the find-process mode. */
class PerformanceRowContent(
    private val model: PerformanceSettingsModel,
    private val state: State<*>,
    private val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        compose(composer) { Row() }
    }

    @Composable
    private fun Row() {
        val settings = model.repository.state.value
        if (kind == 1) {
            ToggleUtils.toggleItem(
                settings.geodataMode == true,
                { v -> model.repository.save(model.repository.state.value.copy(geodataMode = v)) },
                "GEO data mode",
                Modifier,
            )
        } else {
            LabelText.show("Find process mode", settings.findProcessMode ?: "-")
        }
    }
}

/** Case 17: profiles whose values are updated on a session's scope. */
class ProfileSessionHost(
    @JvmField val session: ProfileSession?,
    private val update: suspend (String, String) -> Unit,
) {
    suspend fun updateValue(id: String, value: String) = update(id, value)
}

/** Case 17: a session with its coroutine scope. */
class ProfileSession(@JvmField val scope: CoroutineScope)

/** Case 17: the coroutine that applies one profile value. */
class ProfileValueUpdate(
    private val host: ProfileSessionHost,
    private val session: ProfileSession,
    private val id: String,
    private val value: String,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { host.updateValue(id, value) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** Case 18: a two-level map store. */
class NestedStore(@JvmField val entries: Map<String, Map<String, Any?>>)

/** Case 20: a runner that records why it closed and publishes its state. */
class ClosableRunner {
    @JvmField
    val lock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val state = MutableStateFlow(RunnerState.Running)
}

enum class RunnerState { Running, ShutDown }

/** Case 22: takes a scroll delta (source, packed Offset) and returns what it used. */
fun interface ScrollConsumer {
    fun dispatch(source: Int, offset: Long): Long
}

/** Case 22: the scroll axis. */
class ScrollConfig(@JvmField val orientation: Orientation)

/** Case 22: one scroll delta (packed Offset) and whether the axis is reversed. */
class ScrollDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)

/** Case 22: Offset.copy(x = x) on a packed Offset (OffsetValues has the y counterpart). */
object ScrollOffsets {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun withX(offset: Long, x: Float, mask: Int): Long {
        val o = Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
        val r = o.copy(x = x)
        return (r.x.toRawBits().toLong() shl 32) or (r.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Default case: the requests still waiting, guarded by lock. */
class RequestQueue {
    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableCollection<Any?> = ArrayList()
}
