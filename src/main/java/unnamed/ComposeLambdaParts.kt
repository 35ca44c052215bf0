/*
 * The small types ComposeLambda's cases read, with only the members those cases use. Nothing in
 * this build constructs ComposeLambda with any of these kinds (ComposeBlockInvoker builds kind 13
 * only); the cases are library and screen lambdas the decompiler merged into one class, and no
 * caller tells more about them than the site does. Each piece says which case reads it.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Runs [block] as the body of a coroutine started with a plain Function2 (launch's block). */
@Suppress("UNCHECKED_CAST")
private fun runSuspend(block: suspend CoroutineScope.() -> Unit, scope: CoroutineScope, cont: Continuation<Unit>): Any? =
    (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, cont)

/** Case 0: what a scrollable exposes to its scroll-by semantics action. */
interface ScrollSemantics {
    fun scope(): CoroutineScope
    suspend fun scrollBy(x: Float, y: Float)
}

/** Case 0: the launched body of the scroll-by action: scrolls the controller by (x, y). */
class ScrollAnimation(
    private val controller: ScrollSemantics,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        runSuspend({ controller.scrollBy(x, y) }, scope, cont)
}

/** Case 1: the content box: [content] in a Box with [modifier]. */
object EffectRunner {
    @JvmStatic
    @Composable
    fun run(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }
}

/** Case 6: told of each layout-aware node the delegate collects. */
fun interface NodeChangeObserver {
    fun onChanged(node: ChangeListener)
}

/** Case 6: collects layout-aware nodes and the subscriptions attached to it. */
class HostDelegate(@JvmField val listener: NodeChangeObserver) {
    /** The layout-aware nodes collected so far (created on the first one). */
    @JvmField
    var map: MutableScatterSet<Any?>? = null
    private val attached = ArrayList<Subscription>()

    fun attach(subscription: Subscription) {
        attached.add(subscription)
    }
}

/** Case 6: a value that can be invalidated. */
interface Invalidatable {
    fun invalidate()
}

/** Case 8: a label whose text the case returns. */
class Label(@JvmField val text: String)

/** Cases 9, 11 and 17: a content that composes itself (the cases are its restart lambdas). */
interface PanelContent {
    fun render(changed: Int, composer: Composer)
}

/** Case 17: the top bar content (same contract as PanelContent). */
interface TopBar {
    fun render(changed: Int, composer: Composer)
}

/** Case 12: the gesture owner: the scope its pointer tasks are launched in. */
class GestureReducer(@JvmField val scope: CoroutineScope) {
    /** What a pointer task does with the change it was launched for (nothing unless overridden). */
    open class Handler {
        open suspend fun handle(change: PointerInputChange) {}
    }

    @JvmField
    var handler: Handler = Handler()
}

/** Case 12: the launched task: hands the pointer change to the gesture owner's handler. */
class GestureTask(
    private val owner: GestureReducer,
    private val change: PointerInputChange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        runSuspend({ owner.handler.handle(change) }, scope, cont)
}

/** Case 14: takes a drag delta (a packed Offset). */
fun interface KeyHandler {
    fun handle(packedOffset: Long)
}

/** Case 15: the observed scopes (value: a Listener) under one lock. */
class Registry {
    @JvmField
    val lock = Any()

    @JvmField
    val scopes = MutableScatterMap<Any, Any>()
}

/** Case 15: told once for every apply that changed what it observes. */
fun interface Listener {
    fun onEvent(value: Any?)
}

/** Case 15: collects the listeners to notify for an applied change of [keys]. */
class Collector(
    private val keys: Set<*>,
    private val registry: Registry,
    private val collected: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun add(value: Any?) {
        if (value !is Listener || keys.isEmpty()) return
        val list = (collected.element as MutableList<Any?>?) ?: ArrayList<Any?>().also { collected.element = it }
        list.add(value)
    }

    companion object {
        /** A first pass before the registry's scopes are walked; nothing tells what it visits, so
         *  it adds nothing. */
        @JvmStatic
        fun dispatch(kind: Int, collector: Collector) {
        }
    }
}

/** Case 21: a flag per key that an observer keeps. */
class ObserverBinding {
    @JvmField
    val store = HashMap<Any?, Any?>()

    fun set(key: Any?, value: Boolean) {
        store[key] = value
    }
}

/** Case 21: one observer and its flag store. */
class Observer(@JvmField val binding: ObserverBinding)

/** Case 21: the observers toggled together. */
class Observers {
    @JvmField
    val observers: MutableSet<Observer> = LinkedHashSet()
}

/** Cases 7, 18, 19, 25 and 26 are restart lambdas of composables that are not in the first
 * commit; nothing tells what they drew, so each composes nothing (as LambdaFactory's kinds). */
object Transitions {
    @JvmStatic
    @Composable
    fun render(@Suppress("UNUSED_PARAMETER") navigator: NavigationState) {
    }
}

object DividerHelper {
    @JvmStatic
    @Composable
    fun render(@Suppress("UNUSED_PARAMETER") icon: androidx.compose.ui.graphics.vector.ImageVector) {
    }
}

object ThemeHelper {
    @JvmStatic
    @Composable
    fun render(@Suppress("UNUSED_PARAMETER") modifier: Modifier) {
    }
}

object ImportHelper {
    @JvmStatic
    @Composable
    fun render(@Suppress("UNUSED_PARAMETER") viewModel: Any?) {
    }
}

object DialogHelper {
    @JvmStatic
    @Composable
    fun render(@Suppress("UNUSED_PARAMETER") dialog: Any?) {
    }
}
