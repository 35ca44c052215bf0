/*
 * Text selection pieces that ContentLambda's selection branches work on (Function3 kinds 4 and 16,
 * and the default magnifier branch). Only the members those branches use.
 * - kind 4: a read-only text's SelectionController: a range change records both indices in
 *   handles, updates the SelectionState (handled / hidden) and sends a SelectionChange to the sink.
 * - kind 16: an editable field's TextFieldSelection: writes the range into its
 *   TextFieldSelectionState and the mode (None / Selection) into its SelectionModeState.
 * - default: the selection magnifier (StateCallback 20 = the magnifier centre, DensityCallback =
 *   its size, GestureLambda 22 = the pointer handler). The desktop build has no platform
 *   magnifier, so the centre is always unspecified and the handler consumes nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density

/** Which selection handle is being dragged (none while no drag runs). */
enum class SelectionAnchor { None, Start, End }

/** Visibility, handled flag and dragged anchor of a text selection, as snapshot state. */
class SelectionState {
    var visible by mutableStateOf(false)
    var handled by mutableStateOf(false)
    var anchor by mutableStateOf(SelectionAnchor.None)
}

/** The indices the selection handles were last placed at, in the order they were recorded. */
class SelectionHandles {
    @JvmField val recorded = ArrayList<Int>()
    fun record(index: Int) {
        recorded.add(index)
    }
}

/** The text being selected and its packed selection range (start << 32 | end). */
class SelectionValue(@JvmField val annotated: AnnotatedString, @JvmField val selectionRange: Long)

/** A selection change: the text and its new packed range (composition is always null here). */
class SelectionChange(@JvmField val annotated: AnnotatedString, @JvmField val range: Long, @JvmField val composition: Any?)

/** Receives the selection changes a controller emits. */
fun interface SelectionSink {
    fun send(change: SelectionChange)
}

class SelectionMutations(@JvmField val sink: SelectionSink)

/** A read-only text's selection: enabled flag, current value, handles, state and change sink. */
class SelectionController(
    @JvmField val value: SelectionValue,
    @JvmField val enabled: Boolean,
    @JvmField val state: SelectionState,
    @JvmField val mutations: SelectionMutations,
) {
    @JvmField val handles = SelectionHandles()
}

/** An editable text's content and its packed selection range. */
class TextSnapshot(@JvmField val text: CharSequence, @JvmField val selection: Long)

/** The field's selection: its own value and a delegate's (the value being edited). */
class TextFieldSelectionState(@JvmField val delegate: TextFieldSelectionState? = null, initial: TextSnapshot) {
    private var value by mutableStateOf(initial)

    fun currentValue(): TextSnapshot = value

    /** Moves the selection of the delegate's value (the text being edited). */
    fun setSelection(range: Long) {
        val target = delegate ?: this
        target.value = TextSnapshot(target.value.text, range)
    }

    /** Moves this state's own selection range. */
    fun setRange(range: Long) {
        value = TextSnapshot(value.text, range)
    }
}

/** The field's selection mode (None, Cursor, Selection) as snapshot state. */
class SelectionModeState {
    var mode by mutableStateOf(SelectionMode.None)
}

class TextFieldSelection(
    @JvmField val selectionState: TextFieldSelectionState,
    @JvmField val enabled: Boolean,
) {
    @JvmField val mode = SelectionModeState()
}

/**
 * Magnifier centre for a selection (kind 20): the desktop build shows no magnifier, so the centre
 * is always Offset.Unspecified (boxed), which hides it.
 */
class StateCallback(@JvmField val kind: Int, @JvmField val selection: SelectionState, @JvmField val sizeState: MutableState<Any?>) :
    Function0<Any?> {
    override fun invoke(): Any? = Offset.Unspecified
}

/** Stores the magnifier's reported size (a packed size long) in the size state as a PackedSize. */
class DensityCallback(@JvmField val density: Density, @JvmField val sizeState: MutableState<Any?>, @JvmField val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        sizeState.value = PackedSize((size as? Number)?.toLong() ?: 0L)
    }
}

/** Marks a modifier chain element by name. */
class ModifierTag(@JvmField val name: String)

object ModifierTags {
    /** The selection magnifier's tag. */
    @JvmField val tag = ModifierTag("SelectionMagnifier")
}

/**
 * The selection magnifier's pointer handler (kind 22): with no platform magnifier it only reads the
 * centre once, so the callbacks stay wired, and consumes no events.
 */
class GestureLambda(@JvmField val kind: Int, @JvmField val center: Function0<Any?>, @JvmField val onSize: Function1<Any?, Unit>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        center()
    }
}
